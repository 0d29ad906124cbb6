/*
 * Handles the save-image button for one slide and depends on storage write permission. Without the
 * permission, it only requests it, so the user must tap again. With the permission and a network
 * connection, it opens the watch-ads dialog. With the permission but offline, it saves the
 * screenshot and sends it to the gallery directly, without an ad.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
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

public final class WatchAdsClickListener implements View.OnClickListener {

    public final StatusSliderAdapter host;
    public final StatusSliderAdapter.SliderViewHolder holder;

    public WatchAdsClickListener(StatusSliderAdapter host, StatusSliderAdapter.SliderViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Granted means checkSelfPermission returned PERMISSION_GRANTED; any other result falls
        // through to the request below.
        boolean granted = ContextCompat.checkSelfPermission(this.host.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            if (NetworkUtils.isConnected(host.context)) {
                Dialog dialog = new Dialog(this.host.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button watchButton = (Button) dialog.findViewById(R.id.btn_watch);
                Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancle);
                watchButton.setOnClickListener(new WatchAdsButtonListener(this, dialog));
                cancelButton.setOnClickListener(new WatchAdsCancelListener(dialog));
                return;
            }
            // A null result from saveScreenshot means the capture failed, so the gallery step is
            // skipped and a short error toast is shown.
            if (StatusSliderAdapter.saveScreenshot(host, host.context, holder.mainLayout) != null) {
                StatusSliderAdapter.saveBitmapToGallery(this.host);
                return;
            } else {
                Toast.makeText(this.host.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // host.context must be an Activity for this cast.
        PermissionRequester.request((Activity) host.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
