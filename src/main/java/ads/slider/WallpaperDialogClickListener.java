/*
 * Starts the set-wallpaper flow for one slide. Online, it opens an untitled full-width dialog; its
 * pulse countdown, started at 7, hands control to WallpaperAdCompletion, and its cancel button
 * closes the dialog. Offline, it shows a long toast instead.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.cyvanor.R;
import com.gusakov.library.PulseCountDown;

import util.NetworkUtils;

public final class WallpaperDialogClickListener implements View.OnClickListener {

    public final StatusSliderAdapter host;
    /**
     * Holds the slide whose mainLayout is captured later as the wallpaper image.
     */
    public final StatusSliderAdapter.SliderViewHolder holder;

    public WallpaperDialogClickListener(StatusSliderAdapter host, StatusSliderAdapter.SliderViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isConnected(this.host.context)) {
            Dialog dialog = new Dialog(this.host.context);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // Makes the dialog span the screen width and wrap its height to its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancle);
            PulseCountDown pulseCountDown = (PulseCountDown) dialog.findViewById(R.id.pulseCountDown);
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new WallpaperAdCompletion(this, dialog));
            // The countdown is started before the cancel listener is attached; that listener only
            // dismisses the dialog.
            cancelButton.setOnClickListener(new WallpaperCancelListener(dialog));
            return;
        }
        Toast.makeText(this.host.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
    }
}
