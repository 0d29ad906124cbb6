/*
 * Cancel-button handler for the watch-ads dialog; clicking it only dismisses the dialog given at
 * construction.
 */
package ads.slider;

import android.app.Dialog;
import android.view.View;

public final class WatchAdsCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public WatchAdsCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
