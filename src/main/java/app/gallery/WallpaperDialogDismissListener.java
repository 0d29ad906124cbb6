/*
 * Closes the dialog it was given on any click; WallpaperClickListener attaches it to the wallpaper
 * countdown dialog's cancel button.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class WallpaperDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public WallpaperDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
