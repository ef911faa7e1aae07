/*
 * Page-change callback that adjusts MainActivity's toolbar, container and menu items when the
 * selected page changes; both scroll callbacks do nothing.
 */
package unnamed;

import android.view.View;

import cc.pritano.java2smali.MainActivity;

public class TabPageListener implements PageChangeCallback {
	final MainActivity activity;

	

	public TabPageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Page 0 counts as Java and any other position as Smali; for example, position 1 hides f's
		// view, titles the toolbar Smali, hides about and shows out, with the items changed only
		// once both a and b return non-null.
		boolean isJava = position == 0;
		MainActivity.f(activity).setVisibility(isJava ? View.VISIBLE : View.GONE);
		MainActivity.g(activity).setTitle(isJava ? "Java" : "Smali");
		if (MainActivity.a(activity) != null && MainActivity.b(activity) != null) {
			MainActivity.a(activity).setVisible(isJava);
			MainActivity.b(activity).setVisible(isJava);
			MainActivity.about.setVisible(isJava);
			MainActivity.out.setVisible(!isJava);
		}
	}

}
