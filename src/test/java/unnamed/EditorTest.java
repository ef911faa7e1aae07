package unnamed;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.widget.TextView;

import bin.mt.editview.EditView;
import bin.mt.mods.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	EditView view = editor();

	EditView editor() {
		Utils.init(RuntimeEnvironment.getApplication());
		return new EditView(RuntimeEnvironment.getApplication());
	}

	int spans(String word) {
		String text = view.getText().toString();
		return view.renderer.a(text.indexOf(word));
	}

	@Test
	public void coloursKeysAndDoubleTap() {
		view.colors = true;
		view.setText("int x = \"s\"; // c");
		assertTrue(spans("int") >= 0 && spans("\"s\"") >= 0 && spans("// c") >= 0);
		assertEquals(-1, spans("x"));
		TextView key = new TextView(RuntimeEnvironment.getApplication());
		key.setText(";");
		view.setSelection(5);
		view.handler.onTouch(key, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("int x; = \"s\"; // c", view.getText().toString());
	}

	MotionEvent pinch(int action, float x) {
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		p[1].id = 1;
		c[1].x = x;
		return MotionEvent.obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pinchScalesOnlyWhenAllowed() {
		float size = view.getTextSize();
		view.handler.onTouch(view, pinch(MotionEvent.ACTION_POINTER_DOWN, 100));
		view.handler.onTouch(view, pinch(MotionEvent.ACTION_MOVE, 200));
		assertEquals(size * 2, view.getTextSize(), 0.1);
		view.handler.enabled = false;
		view.handler.onTouch(view, pinch(MotionEvent.ACTION_MOVE, 400));
		assertEquals(size * 2, view.getTextSize(), 0.1);
	}

	@Test
	public void doubleTapSelectsWord() {
		view.setText("ab cd");
		view.setLayoutParams(new android.view.ViewGroup.LayoutParams(500, 100));
		view.measure(0, 0);
		view.layout(0, 0, 500, 100);
		view.handler.onDoubleTap(MotionEvent.obtain(0, 0, 0, view.getPaddingLeft() + 4, view.getPaddingTop() + 1, 0));
		assertEquals("cd", view.getText().subSequence(view.getSelectionStart(), view.getSelectionEnd()).toString());
	}

	@Test
	public void recolourDropsOldSpans() {
		view.colors = true;
		view.setText("int x");
		view.getText().replace(0, 3, "abc");
		assertEquals(-1, spans("abc"));
		assertFalse(view.renderer.b());
	}
}
