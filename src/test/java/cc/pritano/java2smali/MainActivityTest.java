package cc.pritano.java2smali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	void compile(String source) throws InterruptedException {
		MainActivity.c(activity).setText(source);
		activity.G();
		for (int i = 0; i < 300 && MainActivity.e(activity).length() + MainActivity.h(activity).getCurrentItem() == 0; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void pagesAndBackKey() {
		assertEquals("Java", activity.toolbar.getTitle());
		MainActivity.h(activity).setCurrentItem(1);
		assertEquals("Smali", activity.toolbar.getTitle());
		assertFalse(MainActivity.f(activity).isShown());
		activity.onBackPressed();
		assertEquals(0, MainActivity.h(activity).getCurrentItem());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void compilesToSmali() throws Exception {
		compile("public class A { int x; void f() {} }\nclass B {}");
		assertEquals(1, MainActivity.h(activity).getCurrentItem());
		assertTrue(MainActivity.d(activity).getText().toString().matches("(?s).class public LA;.*.field x:I.*.method f\\(\\)V.*.class LB;.*"));
	}

	@Test
	public void syntaxErrorShowsWhere() throws Exception {
		compile("public class A {\n  void f() { int }\n}");
		assertEquals(0, MainActivity.h(activity).getCurrentItem());
		assertTrue(MainActivity.e(activity).getText().toString().startsWith("Syntax error"));
		assertEquals(30, MainActivity.c(activity).getSelectionStart());
	}

	@Test
	public void emptySourceOnlyToasts() {
		activity.G();
		assertEquals("Nothing to compile", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
