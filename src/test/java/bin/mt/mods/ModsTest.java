package bin.mt.mods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ErrorLog;

@RunWith(RobolectricTestRunner.class)
public class ModsTest {
	Application app = RuntimeEnvironment.getApplication();
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	void ok() {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingChangeAsksToRestart() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		assertFalse(SettingsActivity.gsans());
		assertTrue(SettingsActivity.lines());
		settings.getPreferenceScreen().getSharedPreferences().edit().putBoolean("gsans", true).commit();
		assertTrue(SettingsActivity.gsans());
		assertEquals("Restart to apply the change?", shadowOf(dialog()).getMessage().toString());
		ok();
		assertTrue(settings.isFinishing());
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}

	@Test
	public void exportsTheDexUnderAName() throws Exception {
		File out = new File(app.getExternalFilesDir(null), "x.dex");
		Dialog.dex(activity);
		ok();
		assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
		Dialog.dex(activity);
		((EditText) shadowOf(dialog()).getView()).setText("x");
		ok();
		assertEquals("Nothing built yet", ShadowToast.getTextOfLatestToast());
		new File(app.getCacheDir(), "build").mkdirs();
		Files.write(new File(app.getCacheDir(), "build/classes.dex").toPath(), new byte[] {1, 2});
		Dialog.dex(activity);
		((EditText) shadowOf(dialog()).getView()).setText("x");
		ok();
		assertEquals(out.getPath(), ShadowToast.getTextOfLatestToast());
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
	public void zipThenUnzipGivesTheFilesBack() throws Exception {
		File dir = new File(app.getCacheDir(), "z");
		new File(dir, "sub").mkdirs();
		Files.write(new File(dir, "sub/b.txt").toPath(), "b".getBytes());
		Files.write(new File(dir, "a.txt").toPath(), "a".getBytes());
		Utils.zip(dir.getPath());
		Utils.unzip(dir.getPath() + ".zip", app.getCacheDir() + "/out");
		assertEquals("b", new String(Utils.read(new File(app.getCacheDir(), "out/sub/b.txt"))));
		File[] files = Utils.FileLister(app.getCacheDir() + "/out", "", ".txt");
		assertEquals(1, files.length);
		assertEquals("a.txt", files[0].getName());
	}
}
