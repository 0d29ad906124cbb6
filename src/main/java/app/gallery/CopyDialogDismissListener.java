/*
 * Closes the dialog it was given on any click; InternetCheckClickListener attaches it to the copy
 * countdown dialog's cancel button.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class CopyDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public CopyDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
