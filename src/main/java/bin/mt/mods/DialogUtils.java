/*
 * AlertDialog.Builder subclass whose show() and create() are native overrides, registered under
 * index 10 at class load.
 */
package bin.mt.mods;

import android.app.AlertDialog;

import jni.Loader;

public class DialogUtils extends android.app.AlertDialog.Builder
{

	@Override
	public native AlertDialog show();

	@Override
	public native AlertDialog create();
	private native static void native_special_clinit3();
	static { Loader.registerNativesForClass(10); native_special_clinit3(); }

	/**
	 * Adds no setup of its own; the context goes straight to AlertDialog.Builder.
	 */
	public DialogUtils(android.content.Context context)
	{
		super(context);
	}
}
