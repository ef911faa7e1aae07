/*
 * Two static native entry points, restartApp() and callRestart(Activity), registered under index 9
 * at class load.
 */
package bin.mt.mods;

import jni.Loader;

public class DialogRestart
{

	public static native void restartApp();
	public native static void callRestart(android.app.Activity activity);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(9); native_special_clinit2(); }
}
