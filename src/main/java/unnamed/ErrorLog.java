/*
 * Appends the throwable's stack trace to error.log in the app's files directory, keeping earlier
 * reports; an IOException while writing is ignored.
 */
package unnamed;

import bin.mt.mods.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ErrorLog {
	public static void report(Throwable e) {
		try (PrintWriter w = new PrintWriter(new FileWriter(new File(Utils.GetContext().getFilesDir(), "error.log"), true))) {
			e.printStackTrace(w);
		} catch (IOException ignored) {
		}
	}
}
