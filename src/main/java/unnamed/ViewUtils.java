/*
 * Static native view helpers taking Contexts, EditViews, LinearLayouts and Views, with cached
 * density and TypedValue fields; natives register under index 3.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import bin.mt.editview.EditView;

import java.util.List;

import jni.Loader;

public class ViewUtils {

	private static int density;

	private static TypedValue typedValue;

	public native static Drawable a(Context context);

	private static final List<String> EMPTY_LIST = null;

	/**
	 * Package-private, so only classes in unnamed can call this overload.
	 */
	static final native void a(EditView e, View view);
	
	public native static void a(LinearLayout layout, EditView editView);
	
	
	public native static void a(View v);
	private native static void native_special_clinit0();
	static { Loader.registerNativesForClass(3); native_special_clinit0(); }
}
