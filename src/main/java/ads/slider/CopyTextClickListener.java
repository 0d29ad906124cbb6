package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cyvanor.R;
import com.gusakov.library.PulseCountDown;

import util.NetworkUtils;

/**
 * Copy button handler for the quote at position. It opens a countdown dialog starting at 7, and
 * copying waits until it ends.
 */
public final class CopyTextClickListener implements View.OnClickListener {

    public final StatusSliderAdapter host;
    public final int position;

    public CopyTextClickListener(StatusSliderAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Offline, nothing is copied and only a short toast appears.
        if (NetworkUtils.isConnected(this.host.context)) {
            Dialog dialog = new Dialog(this.host.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_copy_dialog);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            dialog.getWindow().setLayout(-1, -2);
            dialog.show();
            Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancle);
            PulseCountDown pulseCountDown = (PulseCountDown) dialog.findViewById(R.id.pulseCountDown);
            pulseCountDown.setStartValue(7);
            // The clicked view is passed on so the reward callback can take its context.
            pulseCountDown.h(new CopyTextAdCompletion(this, dialog, view));
            cancelButton.setOnClickListener(new CopyCancelListener(dialog));
            return;
        }
        Toast.makeText(this.host.context, "please Check your Internet connection and try again", 0).show();
    }
}
