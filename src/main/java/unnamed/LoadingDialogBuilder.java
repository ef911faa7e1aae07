/*
 * Chained setters apply directly to one dialog created up front and return the builder; build
 * shows that same dialog and returns it, so calling it twice shows one instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class LoadingDialogBuilder {
	private final LoadingDialog dialog;

	public LoadingDialogBuilder(Context context) {
		dialog = new LoadingDialog(context);
	}

	public LoadingDialogBuilder setView(View view) {
		dialog.setView(view);
		return this;
	}

	public LoadingDialogBuilder setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public LoadingDialog build() {
		dialog.show();
		return dialog;
	}
}
