/*
 * A TextPaint subclass that adds no members.
 */
package unnamed;

import android.text.TextPaint;

public class MeasurePaint extends TextPaint {
}
