package cc.pritano.java2smali;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void pagesSwitchTitleAndBackReturnsToJava() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Java", activity.toolbar.getTitle());
		MainActivity.h(activity).setCurrentItem(1);
		assertEquals("Smali", activity.toolbar.getTitle());
		assertEquals(View.GONE, MainActivity.f(activity).getVisibility());
		activity.onBackPressed();
		assertEquals(0, MainActivity.h(activity).getCurrentItem());
		assertEquals("Java", activity.toolbar.getTitle());
	}
}
