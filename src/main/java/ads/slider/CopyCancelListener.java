/*
 * Click handler for the copy dialog's cancel button; it closes the dialog given at construction
 * and does nothing else.
 */
package ads.slider;

import android.app.Dialog;
import android.view.View;

public final class CopyCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public CopyCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
