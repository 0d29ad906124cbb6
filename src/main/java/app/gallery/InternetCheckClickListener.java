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
 * Copy button. When NetworkUtils.isConnected(context) is true, it shows a countdown dialog that
 * leads to copying the quote at this position. Otherwise it shows a toast.
 */
public final class InternetCheckClickListener implements View.OnClickListener {
    public final StatusSliderAdapter host;
    public final int position;

    public InternetCheckClickListener(StatusSliderAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isConnected(host.context)) {
            // Create dialog and start countdown
            Dialog dialog = new Dialog(this.host.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The layout takes effect after setContentView.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7.
            pulseCountDown.setStartValue(7);
            // The clicked view is passed on so the later copy can take a context from it.
            pulseCountDown.start(new CopyTextAdCallback(this, dialog, view));
            cancelButton.setOnClickListener(new CopyDialogDismissListener(dialog));
        } else {
            Toast.makeText(host.context,
                    "please Check your Internet connection and try again", Toast.LENGTH_SHORT).show();
        }
    }
}
