/*
 * Supplies a dialog button listener that cancels the dialog, whichever button it is attached to.
 */
package com.cyvanor;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
