package listeners;

import android.content.DialogInterface;

/**
 * "Later" and the neutral button of the rate dialog: they only close it.
 */
public final class RateLaterListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
