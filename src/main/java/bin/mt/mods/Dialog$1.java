/*
 * Native dialog click listener; loading the class registers its natives under index 4 with Loader,
 * then runs its native setup.
 */
package bin.mt.mods;

import jni.Loader;

class Dialog$1 implements android.content.DialogInterface.OnClickListener
{

	@Override
	public native void onClick(android.content.DialogInterface dialog, int which);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(4); native_special_clinit2(); }

}
