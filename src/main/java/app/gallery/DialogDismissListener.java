/*
 * Closes the dialog given at construction on any click; WatchAdsSaveClickListener wires it to the
 * watch-ad dialog's cancel button.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
