package unnamed;

import android.content.Context;

import java.io.File;

import jni.Loader;

/**
 * Filled by the native a(Context, String). LoadTask reads a() as the failure flag, c() and b() as
 * the error position, d() as the message and e() as the output.
 */
public class ProjectFile {
	private String path;
	private String name;
	private boolean modified;
	private int size;
	private int versionCode;
	
	public native String d();
	
	public native String e();
	
	public native int b();
	
	public native int c();
	
	public native boolean a();

	private native static File a(Context context, String java, String smali);

	private native static void a(File buffer,boolean crc);

	public native void a(Context context, String path);

	private native static File a(Context context);

	private native static File b(Context context);

	private native static void c(Context context);
	
	final native void a(SourceInput input);
	
	private native static void native_special_clinit13();
	static { Loader.registerNativesForClass(2); native_special_clinit13(); }
}
