/*
 * On tap, checks storage write permission, renders the row's main layout to an image file through
 * BooksQuoteAdapter.saveScreenshot and hands that file to a share chooser. When permission is
 * absent it only asks for it, so the user has to tap again after granting.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import permission.PermissionRequester;

import java.io.File;

/**
 * Shares a freshly saved screenshot as a FileProvider content Uri.
 */
public final class ShareImageClickListener implements View.OnClickListener {
    public final BooksQuoteAdapter adapter;
    /**
     * Supplies mainLayout, the view that gets captured.
     */
    public final BooksQuoteAdapter.BooksViewHolder holder;

    @Override
    public void onClick(View view) {
        // Without PERMISSION_GRANTED from checkSelfPermission, only PermissionRequester.request
        // is called, and nothing is saved or shared.
        if (ContextCompat.checkSelfPermission(this.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

            File downloadImage = BooksQuoteAdapter.saveScreenshot(this.adapter, this.adapter.context, this.holder.mainLayout);
            // saveScreenshot returns null when the folder can't be made or the write fails.
            if (downloadImage != null) {
                Intent iShare = new Intent(Intent.ACTION_SEND);
                // A wildcard image type lets any app that accepts images appear in the chooser.
                iShare.setType("image/*");
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException when no matching provider covers the file's folder.
                Uri imageUri = FileProvider.getUriForFile(this.adapter.context, this.adapter.context.getPackageName() + ".provider", downloadImage);
                iShare.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Grants the chosen app read access to the content Uri; setFlags replaces any
                // flags set earlier on the intent.
                iShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.adapter.context.startActivity(Intent.createChooser(iShare, "Share image using"));
            } else {

                Log.e("TAG", "Oops! Image could not be saved.");
            }
        } else {
            // This cast requires the adapter's context to be an Activity.
            PermissionRequester.request((Activity) this.adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public ShareImageClickListener(BooksQuoteAdapter adapter, BooksQuoteAdapter.BooksViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
