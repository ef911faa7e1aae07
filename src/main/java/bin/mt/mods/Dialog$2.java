/*
 * Native dialog click listener tied to one EditText and Context; class loading registers its
 * natives under index 5.
 */
package bin.mt.mods;

import android.content.Context;
import android.widget.EditText;

import jni.Loader;

class Dialog$2 implements android.content.DialogInterface.OnClickListener
{
	final EditText name;
	final android.content.Context context;


	/**
	 * Both final fields are fixed here for the whole life of the instance.
	 */
	Dialog$2(EditText name, Context context){
		this.name = name;
		this.context = context;
	}

	@Override
	public native void onClick(android.content.DialogInterface dialog, int which);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(5); native_special_clinit2(); }

}
