/*
 * Task lifecycle base: start prepares on the calling thread, then hands off to a TaskThread;
 * failures go to onError followed by onFinish.
 */
package unnamed;

import android.os.Handler;

public abstract class BackgroundTask {

	/**
	 * Created along with the task, so it posts to the Looper of whichever thread built the task;
	 * that thread needs a Looper.
	 */
	protected Handler handler = new Handler();

	protected abstract void onPrepare();

	protected abstract void onError(Exception e);

	protected abstract void onRun();
	
	protected abstract void onSuccess();
	
	protected abstract void onFinish();

	final void postError(final Exception e){
		// spin until a handler is available, then report on its thread
		for(;;){
			Handler h=handler;
			if (h != null) {
				h.post(() -> {
						try {
							onError(e);
						} finally {
							onFinish();
						}
					});
				break;
			}
		}
	}

	/**
	 * When onPrepare throws, onError and onFinish run right here on the caller's thread and no
	 * thread is started.
	 */
	public void start() {
		try {
			onPrepare();
		} catch (Exception e) {
			try {
				onError(e);
			} finally {
				onFinish();
			}
			return;
		}
		new TaskThread(this).start();
	}
	
}
