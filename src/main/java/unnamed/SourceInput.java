/*
 * Holds a File fixed at construction and readable within the package.
 */
package unnamed;

import java.io.File;

public class SourceInput {
	final File file;

	public SourceInput(File file) {
		this.file = file;
	}
}
