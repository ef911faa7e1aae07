/*
 * Keeps the activity's content view as tall as the window's visible area by resizing it on layout
 * passes when that height changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cc.pritano.java2smali.MainActivity;

public class KeyboardLayoutFixer implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private final int offset;
    private int lastHeight;

    private KeyboardLayoutFixer(MainActivity activity) {
        this.offset = activity.statusBarOffset();
        FrameLayout root = activity.findViewById(android.R.id.content);
        this.contentView = root.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private int visibleHeight() {
        final Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: top 0, bottom 1800, offset 60 gives 1800; top 60, bottom 1200, offset 60 gives
        // 1200.
        return (r.top == 0 && offset != 0) ? r.bottom : r.bottom - r.top + offset;
    }

    /**
     * The instance is discarded here but stays reachable through the listener registered on the
     * view tree observer.
     */
    public static void attach(MainActivity activity) {
        new KeyboardLayoutFixer(activity);
    }

    @Override
    public void onGlobalLayout() {
       int newHeight = visibleHeight();
       // lastHeight starts at 0, so the first nonzero height is applied; the layout pass it
       // triggers then finds the same height and stops.
       if (newHeight != lastHeight){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.height = newHeight;
            contentView.requestLayout();
            lastHeight = newHeight;
       }
    }

}
