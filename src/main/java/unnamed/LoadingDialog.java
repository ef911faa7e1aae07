/*
 * An AlertDialog whose constructor is package-private, so only this package, such as
 * LoadingDialogBuilder, creates it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class LoadingDialog extends AlertDialog {
	LoadingDialog(Context context) {
		super(context);
	}
}
