/*
 * Touch and gesture listener for one EditView. Every event handler is native and shares the
 * tracking fields below across calls, so their values carry from one MotionEvent to the next.
 * Class loading registers the natives under index 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import bin.mt.editview.EditView;

import jni.Loader;

public class EditTouchHandler  extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener{

	final EditView view;

	/**
	 * Snapshot of view.options.isEnabled() taken at construction; later changes to the options are
	 * not seen here unless native code writes this field.
	 */
	boolean enabled;

	int cursorIndex,anchorIndex;

	float downX,downY;

	float lastX,lastY;

	/**
	 * Starts as MotionEvent.INVALID_POINTER_ID, meaning no pointer is being followed yet.
	 */
	int activePointerId;

	/**
	 * Platform scaled touch slop in pixels, read once from ViewConfiguration for the given
	 * Context, so it scales with screen density.
	 */
	int touchSlop;

	float scrollDistanceX,scrollDistanceY;

	boolean doubleTapped;
	
	int startOffset,endOffset;
	
	boolean longPressed;

	long touchDistance;

	boolean dragging;

	boolean scrolling;
   
    int scrollDirection;
	
	public EditTouchHandler(EditView v,Context c){
		view=v;
		enabled=v.options.isEnabled();
		activePointerId=MotionEvent.INVALID_POINTER_ID;
		touchSlop = ViewConfiguration.get(c).getScaledTouchSlop();
	}

	@Override
	public native boolean onTouch(View view, MotionEvent event);
  

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
  

    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    private native float distance(MotionEvent event);

    

    @Override
    public native boolean onDown(MotionEvent event);


    @Override
    public native boolean onDoubleTap(MotionEvent event);

    @Override
    public native boolean onSingleTapUp(MotionEvent event);

    @Override
    public native boolean onDoubleTapEvent(MotionEvent event);
    
    @Override
    public native boolean onSingleTapConfirmed(MotionEvent event);
   

    
    @Override
    public native void onLongPress(MotionEvent event);

    
    
    
    private native static void native_special_clinit11();
    static { Loader.registerNativesForClass(0); native_special_clinit11(); }
}
