/*
 * An interface that adds nothing to ViewPager.OnPageChangeListener.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
