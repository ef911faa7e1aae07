package bin.mt.mods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cc.pritano.java2smali.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ErrorLog;

@RunWith(RobolectricTestRunner.class)
public class ModsTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	Context app = activity.getApplicationContext();

	AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	String export(String name) {
		Dialog.dex(activity);
		((EditText) shadowOf(dialog()).getView()).setText(name);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void settingChangeRestarts() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		assertTrue(SettingsActivity.lines() && !SettingsActivity.gsans());
		settings.getPreferenceScreen().getSharedPreferences().edit().putBoolean("gsans", true).commit();
		assertTrue(SettingsActivity.gsans());
		assertEquals("Restart to apply the change?", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}

	@Test
	public void exportsTheDexUnderAName() throws Exception {
		assertEquals("Enter a name", export(""));
		assertEquals("Nothing built yet", export("x"));
		new File(app.getCacheDir(), "build").mkdirs();
		Files.write(new File(app.getCacheDir(), "build/classes.dex").toPath(), new byte[] {1, 2});
		File out = new File(app.getExternalFilesDir(null), "x.dex");
		assertEquals(out.getPath(), export("x"));
		assertArrayEquals(new byte[] {1, 2}, Utils.read(out));
	}

	@Test
	public void logShowsReportedErrors() {
		Utils.LogReader(activity);
		assertEquals("No errors logged", shadowOf(dialog()).getMessage().toString());
		ErrorLog.report(new IllegalStateException("boom"));
		Utils.LogReader(activity);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("IllegalStateException: boom"));
	}

	@Test
	public void zipThenUnzip() throws Exception {
		File dir = new File(app.getCacheDir(), "z");
		new File(dir, "sub").mkdirs();
		Files.write(new File(dir, "sub/b.txt").toPath(), "b".getBytes());
		Files.write(new File(dir, "a.txt").toPath(), "a".getBytes());
		Utils.zip(dir.getPath());
		Utils.unzip(dir + ".zip", app.getCacheDir() + "/out");
		assertEquals("b", new String(Utils.read(new File(app.getCacheDir(), "out/sub/b.txt"))));
		File[] files = Utils.FileLister(app.getCacheDir() + "/out", "", ".txt");
		assertEquals(1, files.length);
		assertEquals("a.txt", files[0].getName());
	}
}
