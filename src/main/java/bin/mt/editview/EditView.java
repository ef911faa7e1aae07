package bin.mt.editview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.widget.EditText;

import bin.mt.mods.SettingsActivity;

import unnamed.EditTouchHandler;
import unnamed.LineInfo;
import unnamed.TextRenderer;

/**
 * Multi-line code editor: its touch handler takes taps, scrolls and pinches, its renderer colours
 * the text and draws the line numbers.
 */
public class EditView extends EditText implements TextWatcher {
	public final Options options = new Options();
	public final TextRenderer renderer = new TextRenderer();
	public final EditTouchHandler handler;
	public final GestureDetector detector;
	public boolean lines, colors, modified;
	private int errorLine;
	private final Paint errorPaint = new Paint();
	private final LineInfo lineInfo = new LineInfo();

	public EditView(Context context) {
		this(context, null);
	}

	public EditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.TOP);
		setHorizontallyScrolling(true);
		options.enabled = SettingsActivity.scaling();
		handler = new EditTouchHandler(this, context);
		detector = new GestureDetector(context, handler);
		setOnTouchListener(handler);
		addTextChangedListener(this);
		errorPaint.setColor(0x40FF0000);
	}

	public void setErrorPosition(int line, int column) {
		String text = getText().toString();
		int offset = 0;
		for (int i = 1; i < line && offset >= 0; i++) {
			offset = text.indexOf('\n', offset) + 1;
		}
		setSelection(Math.min(offset + Math.max(column - 1, 0), text.length()));
		errorLine = line;
	}

	public void clearErrorPosition() {
		errorLine = 0;
		invalidate();
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		modified = true;
		if (colors) {
			renderer.a(getText(), start, start + count, 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (layout != null && errorLine > 0 && errorLine <= layout.getLineCount()) {
			int top = getTotalPaddingTop();
			canvas.drawRect(getScrollX(), top + layout.getLineTop(errorLine - 1), getScrollX() + getWidth(), top + layout.getLineBottom(errorLine - 1), errorPaint);
		}
		if (layout != null && lines) {
			int width = 0;
			for (int i = 0; i < layout.getLineCount(); i++) {
				lineInfo.number = i + 1;
				width = Math.max(width, renderer.a(canvas, lineInfo, getScrollX(), getTotalPaddingTop() + layout.getLineBaseline(i), 0, 0, getPaint(), Color.GRAY));
			}
			if (getPaddingLeft() != width + 8) {
				setPadding(width + 8, getPaddingTop(), getPaddingRight(), getPaddingBottom());
			}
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
