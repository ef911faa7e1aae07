/*
 * A Writer that appends each written character range to the caller's StringBuilder; flush and
 * close do nothing, so the builder stays usable afterwards.
 */
package unnamed;

import java.io.Writer;

public class StringBuilderWriter extends Writer {
	final StringBuilder builder;

	public StringBuilderWriter(StringBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void write(char[] buffer, int offset, int count) {
		builder.append(buffer, offset, count);
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}
}
