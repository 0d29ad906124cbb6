/*
 * Starts the copy-quote flow for one slider position. Online, it opens an untitled full-width
 * dialog; its pulse countdown, started at 7, hands off to CopyTextAdCompletion, and its cancel
 * button closes the dialog. Offline, it only shows a short toast.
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

public final class CopyTextClickListener implements View.OnClickListener {

    public final StatusSliderAdapter host;
    /**
     * Index into host.quotes that is read when the copy finally happens; it is fixed at
     * construction.
     */
    public final int position;

    public CopyTextClickListener(StatusSliderAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isConnected(this.host.context)) {
            Dialog dialog = new Dialog(this.host.context);
            // Window features must be requested before setContentView, so this call has to come
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_copy_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancle);
            PulseCountDown pulseCountDown = (PulseCountDown) dialog.findViewById(R.id.pulseCountDown);
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new CopyTextAdCompletion(this, dialog, view));
            cancelButton.setOnClickListener(new CopyCancelListener(dialog));
            return;
        }
        Toast.makeText(this.host.context, "please Check your Internet connection and try again", Toast.LENGTH_SHORT).show();
    }
}
