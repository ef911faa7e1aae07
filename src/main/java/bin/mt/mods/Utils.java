/*
 * Static native helpers that take Contexts, directory and file paths, and return ints, File
 * arrays, byte arrays, a Context or an Activity; class loading registers them under index 12.
 */
package bin.mt.mods;

import android.app.Activity;

import java.io.File;
import java.util.Map;

import jni.Loader;

public class Utils
{

	public native static int dp(int value);

	public native static void LogReader(android.content.Context context);

	public native static void compile(android.content.Context context);

	public native static void showToast(android.content.Context context, String message);
	public native static File[] FileLister(String dir, String name, String extension);

	public native static void zip(String path);

	public native static void unzip(String source, String target);
	public native static byte[] read(File file);

	/**
	 * GetContext and getActivity take no arguments, so the Context or Activity they return is
	 * obtained without any input from the caller.
	 */
	public native static android.content.Context GetContext();

	public native static Activity getActivity();

	public native static void init(android.content.Context ctx);
	public native static int getSettingsResourceId(android.content.Context ctx);
	private static Map my;
	private native static void native_special_clinit13();
	static { Loader.registerNativesForClass(12); native_special_clinit13(); }
}
