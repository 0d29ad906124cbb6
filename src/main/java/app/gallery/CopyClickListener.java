package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.cyvanor.R;
import com.gusakov.library.PulseCountDown;
import util.NetworkUtils;

/**
 * Opens a countdown dialog whose callback does the copy. When NetworkUtils.isConnected fails, only
 * a toast appears and nothing is copied.
 */
public final class CopyClickListener implements View.OnClickListener {

    public final BooksQuoteAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isConnected(this.adapter.context)) {
            final Dialog dialog = new Dialog(this.adapter.context);
            // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_copy_dialog);
            Window window = dialog.getWindow();
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window.setLayout(-1, -2);
            dialog.show();
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            final PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // Counts from 7. The cancel button below only dismisses, so cancelling copies nothing.
            pulseCountDown.setStartValue(7);

            pulseCountDown.h(new CopyDialogCallback(this, dialog, view));
            cancelButton.setOnClickListener(new DismissClickListener(dialog));
        } else {
            Toast.makeText(this.adapter.context, "please Check your Internet connection and try again", 0).show();
        }
    }

    public CopyClickListener(BooksQuoteAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
