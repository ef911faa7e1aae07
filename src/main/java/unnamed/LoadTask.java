/*
 * Background task that passes the source editor's text to ProjectFile.build, then shows either the
 * error position and message or the produced smali.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import cc.pritano.java2smali.MainActivity;
import cc.pritano.java2smali.R;

import java.io.IOException;

public class LoadTask extends BackgroundTask{
	final MainActivity activity;
	ProjectFile project=new ProjectFile();
	LoadingDialog dialog;

	public LoadTask(MainActivity c) {
		activity = c;
	}

	@Override
	protected void onPrepare() {
		// Runs on the caller's thread before the worker starts; setCancelable(false) stops the
		// user from dismissing the dialog while the build runs.
		View v=LayoutInflater.from(activity).inflate(R.layout.load, null);
		dialog = new LoadingDialogBuilder(activity).setView(v).setCancelable(false).build();
	}

	@Override
	protected void onError(Exception e) {
		ErrorLog.report(e);
		// IOExceptions show only their message; any other exception shows toString, which includes
		// the class name.
		activity.showError(e instanceof IOException ? e.getMessage() : e.toString());
	}

	@Override
	protected void onRun() {
		project.build(activity, MainActivity.c(activity).getText().toString());
	}

	@Override
	protected void onSuccess() {
		if (project.failed()) {
			MainActivity.c(activity).setErrorPosition(project.line(), project.column());
			MainActivity.c(activity).invalidate();
			activity.showError(project.message());
		} else {
			MainActivity.c(activity).clearErrorPosition();
			MainActivity.c(activity).setModified(false);
			// On success the error mark is cleared, the editor is marked unmodified, and the pager
			// moves to page 1, which TabPageListener treats as the Smali page.
			MainActivity.d(activity).setText(project.smali());
			MainActivity.h(activity).setCurrentItem(1);
		}
	}

	@Override
	protected void onFinish() {
		dialog.dismiss();
	}

	
}
