/*
 * Closes the dialog it was given on any click; SaveImageClickListener attaches it to the watch-ad
 * dialog's cancel button.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class SaveDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public SaveDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
