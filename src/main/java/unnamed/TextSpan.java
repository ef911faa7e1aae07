/*
 * A ForegroundColorSpan subclass that adds no behaviour beyond its colour.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

public class TextSpan extends ForegroundColorSpan {
	public TextSpan(int color) {
		super(color);
	}
}
