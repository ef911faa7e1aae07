/*
 * Mutable holder of a 1-based line number, which EditView reuses for every line it draws.
 */
package unnamed;

public class LineInfo {
	public int number;
}
