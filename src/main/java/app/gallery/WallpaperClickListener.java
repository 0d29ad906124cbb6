/*
 * Its countdown callback, WallpaperAdCallback, receives this listener and reads host and item back
 * from it to reach the slide to capture.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.cyvanor.R;
import com.gusakov.library.PulseCountDown;
import util.NetworkUtils;

/**
 * Wallpaper button. When NetworkUtils.isConnected(context) is true, it shows a countdown dialog
 * that leads to setting the slide as wallpaper. Otherwise it shows a toast.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final StatusSliderAdapter host;
    /**
     * The slide's holder; its mainLayout is what ends up as the wallpaper.
     */
    public final StatusSliderAdapter.SliderViewHolder item;

    public WallpaperClickListener(StatusSliderAdapter host, StatusSliderAdapter.SliderViewHolder item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Connectivity is checked at tap time, before any dialog is built.
        if (NetworkUtils.isConnected(host.context)) {
            Dialog dialog = new Dialog(this.host.context);
            // Must come before setContentView, which fixes the window's features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The layout takes effect after setContentView.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7, and WallpaperAdCallback.onFinished runs when it ends.
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new WallpaperAdCallback(this, dialog));
            // Cancel only closes the dialog.
            cancelButton.setOnClickListener(new WallpaperDialogDismissListener(dialog));
        } else {
            // Offline, nothing is captured or set; the user only sees this toast.
            Toast.makeText(host.context,
                    "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }
}
