/*
 * Wraps one MenuItem and forwards visibility changes to it.
 */
package unnamed;

import android.view.MenuItem;

public class OptionItem {
	final MenuItem item;

	public OptionItem(MenuItem item) {
		this.item = item;
	}

	public void setVisible(boolean visible) {
		item.setVisible(visible);
	}
}
