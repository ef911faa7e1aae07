/*
 * Abstract base that keeps row and column counts fixed at construction; subclasses implement a
 * boolean method taking a CodeWriter.
 */
package unnamed;

public abstract class CodeFilter {
	final int rows, columns;

	public CodeFilter(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}

	public abstract boolean a(CodeWriter writer);
}
