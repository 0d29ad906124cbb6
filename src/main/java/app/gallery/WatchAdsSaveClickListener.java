/*
 * Entry point for saving a row's image. A tap is checked first for storage permission and then for
 * connectivity, and ends in one of three ways: a dialog that hands the save to
 * WatchAdButtonListener, an immediate save, or a permission request.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.cyvanor.R;

import androidx.core.content.ContextCompat;
import permission.PermissionRequester;
import util.NetworkUtils;

import java.io.File;

/**
 * Shows the watch-ad dialog when NetworkUtils.isConnected passes. When it fails, saves directly
 * with no ad.
 * Without PERMISSION_GRANTED from checkSelfPermission, it only calls PermissionRequester.request
 * to request the permission.
 */
public final class WatchAdsSaveClickListener implements View.OnClickListener {
    public final BooksQuoteAdapter adapter;
    /**
     * Supplies mainLayout, the view captured on both save paths.
     */
    public final BooksQuoteAdapter.BooksViewHolder holder;


    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (NetworkUtils.isConnected(this.adapter.context)) {
                // A new dialog is made on each tap; the watch listener keeps it so it can be
                // closed after the ad.
                final Dialog dialog = new Dialog(this.adapter.context);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);

                dialog.show();

                // Both buttons come from layout_watchads_dialog; the lookups run after
                // setContentView has installed that layout.
                Button watchButton = dialog.findViewById(R.id.btn_watch);
                Button cancelButton = dialog.findViewById(R.id.btn_cancle);
                watchButton.setOnClickListener(new WatchAdButtonListener(this, dialog));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog));
            } else {
                // saveScreenshot returns null when the folder cannot be created or the write fails.
                File downloadImage = BooksQuoteAdapter.saveScreenshot(this.adapter, this.adapter.context, this.holder.mainLayout);

                // A null result ends with an error toast and skips the gallery write.
                if (downloadImage == null) {
                    Toast.makeText(this.adapter.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs only after saveScreenshot has returned a file.
                    BooksQuoteAdapter.saveBitmapToGallery(this.adapter);
                }
            }
        } else {
            // This cast requires the adapter's context to be an Activity, and after the user
            // answers, a new tap is needed to save.
            PermissionRequester.request((Activity) this.adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public WatchAdsSaveClickListener(BooksQuoteAdapter adapter, BooksQuoteAdapter.BooksViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
