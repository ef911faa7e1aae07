/*
 * An EditText editor that highlights a reported error line, tracks edits and can reserve a left
 * margin sized by the TextRenderer. Touch events go to an EditTouchHandler, which also listens to
 * the GestureDetector. Each text change sets modified and, while colors is on, passes the changed
 * range to the renderer. onDraw widens the left padding before the text is drawn.
 */
package bin.mt.editview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.EditText;

import bin.mt.mods.SettingsActivity;

import unnamed.EditTouchHandler;
import unnamed.LineInfo;
import unnamed.TextRenderer;

public class EditView extends EditText {
	public final Options options = new Options();
	public final TextRenderer renderer = new TextRenderer();
	public final EditTouchHandler handler;
	public final GestureDetector detector;
	public boolean lines, colors, modified;
	/**
	 * One shared span, so setting it again moves the mark rather than adding a second one.
	 */
	private final BackgroundColorSpan errorMark = new BackgroundColorSpan(0x40FF0000);
	private final LineInfo lineInfo = new LineInfo();

	public EditView(Context context) {
		this(context, null);
	}

	public EditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		options.enabled = SettingsActivity.scaling();
		handler = new EditTouchHandler(this, context);
		detector = new GestureDetector(context, handler);
		setOnTouchListener(handler);
	}

	public void setErrorPosition(int line, int column) {
		String text = getText().toString();
		int start = 0;
		for (int i = 1; i < line; i++) {
			start = text.indexOf('\n', start) + 1;
		}
		int end = text.indexOf('\n', start);
		getText().setSpan(errorMark, start, end < 0 ? text.length() : end, 0);
		// Column is 1-based; min keeps the cursor inside the text.
		setSelection(Math.min(start + column - 1, text.length()));
	}

	public void clearErrorPosition() {
		getText().removeSpan(errorMark);
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int count) {
		modified = true;
		if (colors) {
			renderer.a(getText(), start, start + count, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		int width = 0;
		for (int i = 0; lines && layout != null && i < layout.getLineCount(); i++) {
			lineInfo.number = i + 1;
			width = Math.max(width, renderer.a(canvas, lineInfo, getScrollX(), getTotalPaddingTop() + layout.getLineBaseline(i), 0, 0, getPaint(), 0));
		}
		// Padding is reset only when it differs, because setPadding requests a new layout; a
		// widest value of 30 gives a padding of 38.
		if (lines && getPaddingLeft() != width + 8) {
			setPadding(width + 8, getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
		super.onDraw(canvas);
	}

	public static class Options {
		boolean enabled;

		public boolean isEnabled() {
			return enabled;
		}
	}
}
