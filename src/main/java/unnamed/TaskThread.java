/*
 * Runs the task's onRun on this thread; an Exception goes to postError, otherwise onSuccess and
 * then onFinish run through the task's handler.
 */
package unnamed;

class TaskThread extends Thread {
	private final BackgroundTask task;

	TaskThread(BackgroundTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		try {
			task.onRun();
		} catch (Exception e) {
			task.postError(e);
			return;
		}
		task.handler.post(() -> {
			try {
				task.onSuccess();
			} finally {
				task.onFinish();
			}
		});
	}
}
