/*
 * A FilterWriter that overrides nothing, so every write goes straight to the wrapped Writer.
 */
package unnamed;

import java.io.FilterWriter;
import java.io.Writer;

public class CodeWriter extends FilterWriter {
	public CodeWriter(Writer out) {
		super(out);
	}
}
