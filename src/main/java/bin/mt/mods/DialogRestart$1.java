/*
 * Dialog click listener that keeps the Activity passed at construction for its native onClick;
 * class loading registers natives under index 7, then runs the native setup.
 */
package bin.mt.mods;

import android.app.Activity;

import jni.Loader;

class DialogRestart$1 implements android.content.DialogInterface.OnClickListener
{
	final android.app.Activity activity;

	DialogRestart$1(Activity activity){
		this.activity = activity;
	}

	@Override
	public native void onClick(android.content.DialogInterface dialog, int which);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(7); native_special_clinit2(); }
}
