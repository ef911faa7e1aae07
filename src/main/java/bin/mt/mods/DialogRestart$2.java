/*
 * Stateless native dialog click listener whose natives register under index 8 when the class
 * loads.
 */
package bin.mt.mods;

import jni.Loader;

class DialogRestart$2 implements android.content.DialogInterface.OnClickListener
{

	@Override
	public native void onClick(android.content.DialogInterface dialog, int which);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(8); native_special_clinit2(); }
}
