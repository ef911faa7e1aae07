/*
 * Robolectric tests that drive MainActivity on the JVM. They cover menu items, paging with the
 * back key, compiling Java to Smali, placing the cursor at a syntax error, editor colouring and
 * touch handling, exporting the dex file, and the restart prompt after a settings change. JUnit
 * makes a new instance for each test, so every test starts with a freshly set-up activity and its
 * editor.
 */
package unnamed;

import static cc.pritano.java2smali.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import bin.mt.editview.EditView;
import bin.mt.mods.SettingsActivity;

import cc.pritano.java2smali.MainActivity;
import cc.pritano.java2smali.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	EditView java = c(activity);

	/**
	 * Sets the source and starts a compile. It then polls, sleeping 100 ms per round and running
	 * queued main-looper work, until the sum checked in the loop becomes nonzero or 300 rounds
	 * pass, about 30 seconds. The tests expect item 1 after a successful compile and 0 after a
	 * syntax error.
	 */
	int compile(String source) throws InterruptedException {
		java.setText(source);
		activity.compile();
		for (int i = 0; i < 300 && e(activity).length() + h(activity).getCurrentItem() == 0; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		return h(activity).getCurrentItem();
	}

	/** The start: prints what the app shows, with the Java file -Dsource=A.java compiled. */
	@Test
	public void start() throws Exception {
		String source = System.getProperty("source");
		if (source != null) {
			compile(new String(Files.readAllBytes(new File(source).toPath())));
		}
		System.out.println(e(activity).getText() + "\n" + d(activity).getText());
	}

	@Test
	public void pagesMenuAndBackKey() {
		shadowOf(activity).clickMenuItem(R.id.settings);
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.about);
		assertEquals("1.0", shadowOf(getLatestAlertDialog()).getMessage());
		assertEquals("Java", activity.toolbar.getTitle());
		h(activity).setCurrentItem(1);
		assertEquals("Smali", activity.toolbar.getTitle());
		assertFalse(f(activity).isShown());
		// The first back press returns to page 0; on that page one more press leaves the activity
		// open and only the third finishes it.
		activity.onBackPressed();
		assertEquals("Java", activity.toolbar.getTitle());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void compilesToSmali() throws Exception {
		assertEquals(1, compile("public class A { int x; void f() {} }\nclass B {}"));
		assertTrue(d(activity).getText().toString().matches("(?s).class public LA;.*.field x:I.*.method f\\(\\)V.*.class LB;.*"));
	}

	@Test
	public void syntaxErrorShowsWhere() throws Exception {
		assertEquals(0, compile("public class A {\n  void f() { int }\n}"));
		assertTrue(e(activity).getText().toString().startsWith("Syntax error"));
		assertEquals(30, java.getSelectionStart());
		// Source made only of whitespace gives a toast instead of a compile.
		java.setText(" ");
		activity.compile();
		assertEquals("Nothing to compile", getTextOfLatestToast());
	}

	@Test
	public void editorColoursInsertsAndSelects() {
		// Colours are turned on before setText, so the whole new text reaches the renderer through
		// onTextChanged.
		java.colors = true;
		java.setText("int x = \"s\"; // c");
		// Offsets 0, 9 and 14 fall in "int", inside the string literal and in the comment; offset
		// 4 is the identifier x.
		assertTrue(java.renderer.a(0) >= 0 && java.renderer.a(9) >= 0 && java.renderer.a(14) >= 0);
		assertEquals(-1, java.renderer.a(4));
		TextView key = new TextView(activity);
		key.setText(";");
		java.setSelection(5);
		// An ACTION_UP from a TextView holding ";" puts that text at the cursor, after "x".
		java.handler.onTouch(key, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("int x; = \"s\"; // c", java.getText().toString());
		java.measure(0, 0);
		java.layout(0, 0, 500, 100);
		// A double tap at the text's top-left corner is expected to select up to 3, the word
		// "int".
		java.handler.onDoubleTap(MotionEvent.obtain(0, 0, 0, java.getPaddingLeft(), java.getPaddingTop(), 0));
		assertEquals(3, java.getSelectionEnd());
		java.getText().replace(0, 3, "abc");
		assertEquals(-1, java.renderer.a(0));
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		p[1].id = 1;
		float size = java.getTextSize();
		// The second pointer moves from 100 to 200 with enabled true, then to 400 with enabled
		// false; the expected doubling matches only the 100 to 200 spread.
		for (int x : new int[] {100, 200, 400}) {
			c[1].x = x;
			java.handler.onTouch(java, MotionEvent.obtain(0, 0, x == 100 ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_MOVE, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
			java.handler.enabled = x < 200;
		}
		assertEquals(size * 2, java.getTextSize(), 0.1);
	}

	/**
	 * Opens the export dialog, types the name, presses button -1 (the positive button), runs
	 * queued looper work and returns the latest toast text.
	 */
	String export(String name) {
		shadowOf(activity).clickMenuItem(R.id.out);
		((TextView) shadowOf(getLatestAlertDialog()).getView()).setText(name);
		getLatestAlertDialog().getButton(-1).performClick();
		ShadowLooper.idleMainLooper();
		return getTextOfLatestToast();
	}

	@Test
	public void exportsDexUnderItsName() throws Exception {
		compile("class E {}");
		// An empty name is refused with a toast, and nothing is written to the external files
		// directory.
		assertEquals("Enter a file name", export(""));
		assertEquals(0, activity.getExternalFilesDir(null).list().length);
		String path = export("e");
		assertTrue(path.endsWith("/e.dex"));
		// The exported file must match build/classes.dex in the cache directory byte for byte.
		assertArrayEquals(Files.readAllBytes(new File(activity.getCacheDir(), "build/classes.dex").toPath()), Files.readAllBytes(new File(path).toPath()));
	}

	@Test
	public void settingChangeRestarts() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		// The defaults are lines on and gsans off.
		assertTrue(SettingsActivity.lines() && !SettingsActivity.gsans());
		settings.getPreferenceScreen().getSharedPreferences().edit().putBoolean("gsans", true).commit();
		assertTrue(SettingsActivity.gsans());
		assertEquals("Restart to apply the change?", shadowOf(getLatestAlertDialog()).getMessage());
		// Confirming the prompt finishes the settings screen and starts MainActivity with
		// FLAG_ACTIVITY_CLEAR_TASK set.
		getLatestAlertDialog().getButton(-1).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(settings.isFinishing());
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}
}
