/*
 * Static native dex(Context) entry point, registered under index 6 when the class loads.
 */
package bin.mt.mods;

import jni.Loader;

public class Dialog
{

	public native static void dex(android.content.Context context);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(6); native_special_clinit2(); }

}
