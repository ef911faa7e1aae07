/*
 * Renderer state for styled text: a span list, the current text and layout, and a dirty flag.
 * Overloaded native methods that take Spannables, offsets, paints and a Canvas all use this state,
 * and natives register under index 1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;

import jni.Loader;

public class TextRenderer {
	ObjectArray<TextSpan> spanList=new ObjectArray<>();
	CharSequence text;
	TextLayout layout;
	boolean dirty=false;
	
	public native boolean a(String txt);
	
    /**
     * Final, so subclasses cannot replace this measuring overload; it takes paragraph bounds and a
     * span start along with a MeasurePaint.
     */
    public final native float a(CharSequence text, int paraStart, int paraEnd, int spanStart, MeasurePaint paint);

	private native void a(SpanRef span,String txt,int s,int e);

    private native int a(LayoutPaint paint,String txt,int paraStart);

    private native int a(SpanRef spanRef,String txt,LayoutPaint paint,int paraStart);

    private native void a(String text,int start,int length);

	private native void b(String text,int start,int endOffset);

	
	private native void b(SpanRef span,String txt,int start,int endOffset);
	
	public native void a(Spannable sp);

	
	public native int a(int offset);

    public native int a(Canvas canvas, LineInfo line, int x, int y, float originX, float originY, Paint paint, int flags);
	
	public native void a(Spannable sp,int start,int endOffset,int flags);
	
	public native boolean a();

	public native void c();
	
	public native boolean b();
	
	private native static void native_special_clinit16();
	static { Loader.registerNativesForClass(1); native_special_clinit16(); }
	
}
