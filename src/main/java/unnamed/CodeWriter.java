package unnamed;

import java.io.IOException;
import java.io.Writer;

public class CodeWriter extends Writer {
	final Writer out;
	int lines, width, length, column;

	public CodeWriter(Writer out) {
		this.out = out;
	}

	@Override
	public void write(char[] buffer, int offset, int count) throws IOException {
		for (int i = offset; i < offset + count; i++) {
			if (buffer[i] == '\n') {
				lines++;
				column = 0;
			} else {
				width = Math.max(width, ++column);
			}
		}
		length += count;
		out.write(buffer, offset, count);
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
