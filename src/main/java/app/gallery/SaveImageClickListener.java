/*
 * Routes a save tap down one of three paths. Without permission it makes a request. When connected
 * it opens a watch-ad dialog whose Watch button hands off to WatchAdClickListener. Otherwise it
 * captures the slide layout at once and calls saveBitmapToGallery.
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
import util.NetworkUtils;
import permission.PermissionRequester;
import androidx.core.content.ContextCompat;

/**
 * Saves the slide image. It first requires storage permission. When
 * NetworkUtils.isConnected(context) is true, it offers a rewarded-ad dialog; otherwise it saves
 * directly.
 */
public final class SaveImageClickListener implements View.OnClickListener {
    public final StatusSliderAdapter host;
    /**
     * Its mainLayout is the view captured into the saved image.
     */
    public final StatusSliderAdapter.SliderViewHolder item;

    public SaveImageClickListener(StatusSliderAdapter host, StatusSliderAdapter.SliderViewHolder item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The check runs on each tap, so a permission revoked later sends the next tap back to the
        // request.
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(host.context,
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (!hasStoragePermission) {
            // Only requests permission; nothing is saved on this tap, so the user must tap again
            // after granting it.
            PermissionRequester.request((Activity) host.context,
                    new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            if (NetworkUtils.isConnected(host.context)) {
                Dialog dialog = new Dialog(host.context);
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                final Button watchButton = dialog.findViewById(R.id.btn_watch);
                final Button cancelButton = dialog.findViewById(R.id.btn_cancle);
                // WatchAdClickListener captures the layout and shows the rewarded ad;
                // RewardEarnedListener then saves the image and closes this dialog.
                watchButton.setOnClickListener(new WatchAdClickListener(this, dialog));
                cancelButton.setOnClickListener(new SaveDialogDismissListener(dialog));
            } else {
                // Save image without rewarded ad
                boolean saveResult = StatusSliderAdapter.saveScreenshot(host,
                        host.context, this.item.mainLayout) != null;
                // A non-null result from saveScreenshot counts as success. A null result leads to
                // the toast, and saveBitmapToGallery is not called.
                if (saveResult) {
                    StatusSliderAdapter.saveBitmapToGallery(host);
                } else {
                    Toast.makeText(host.context, "Problem in Saving the Image.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
