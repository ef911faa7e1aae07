/*
 * Holds the outcome of a build: the smali text, or on failure a message with line and column.
 * build and the static helpers are native and take a Context; natives register under index 2.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import jni.Loader;

public class ProjectFile {
	/**
	 * Written by native build and read back through the accessors below; LoadTask reads line and
	 * column only when failed() is true.
	 */
	private String smali;
	private String message;
	private boolean failed;
	private int line;
	private int column;
	
	public native String message();
	
	public native String smali();
	
	public native int column();
	
	public native int line();
	
	public native boolean failed();

	private native static File write(Context context, String text, String name);

	private native static void delete(File file,boolean keep);

	public native void build(Context context, String source);

	private native static File buildDir(Context context);

	private native static File dexFile(Context context);

	private native static void clean(Context context);
	
	final native void compile(SourceInput input);
	
	private native static void native_special_clinit13();
	static { Loader.registerNativesForClass(2); native_special_clinit13(); }
}
