/*
 * A pager adapter over a fixed array of views. Its count is the array length, and instantiateItem
 * adds the view at that position and returns that same view as the page key. Because of that,
 * isViewFromObject compares by identity and destroyItem removes the view again. Views are reused
 * and never recreated, so each must be free of a parent when it is added.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewAdapter extends PagerAdapter {
	private final View[] views;

	public ViewAdapter(View... views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views[position]);
		return views[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
