package unnamed;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.ViewGroup;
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

	static EditView editor() {
		Utils.init(RuntimeEnvironment.getApplication());
		return new EditView(RuntimeEnvironment.getApplication());
	}

	int span(String word) {
		return view.renderer.a(view.getText().toString().indexOf(word));
	}

	MotionEvent pinch(int action, float x) {
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		p[1].id = 1;
		c[1].x = x;
		return MotionEvent.obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void coloursSymbolKeyAndDoubleTap() {
		view.colors = true;
		view.setText("int x = \"s\"; // c");
		assertTrue(span("int") >= 0 && span("\"s\"") >= 0 && span("// c") >= 0);
		assertEquals(-1, span("x"));
		TextView key = new TextView(view.getContext());
		key.setText(";");
		view.setSelection(5);
		view.handler.onTouch(key, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("int x; = \"s\"; // c", view.getText().toString());
		view.setLayoutParams(new ViewGroup.LayoutParams(500, 100));
		view.measure(0, 0);
		view.layout(0, 0, 500, 100);
		view.handler.onDoubleTap(MotionEvent.obtain(0, 0, 0, view.getPaddingLeft(), view.getPaddingTop(), 0));
		assertEquals("int", view.getText().subSequence(view.getSelectionStart(), view.getSelectionEnd()).toString());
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
	public void recolourDropsOldSpans() {
		view.colors = true;
		view.setText("int x");
		view.getText().replace(0, 3, "abc");
		assertEquals(-1, span("abc"));
		assertFalse(view.renderer.b());
	}
}
