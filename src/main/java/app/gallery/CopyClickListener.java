/*
 * Handles a copy tap on a quote row. After a connectivity check it shows a borderless dialog with
 * a pulse countdown starting at seven, and leaves the copy to CopyDialogCallback when the
 * countdown ends. The adapter and row position are fixed when the listener is built.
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
 * Opens a countdown dialog whose callback does the copy. When NetworkUtils.isConnected fails, only
 * a toast appears and nothing is copied.
 */
public final class CopyClickListener implements View.OnClickListener {

    public final BooksQuoteAdapter adapter;
    /**
     * Row index captured at construction and read only when the countdown finishes, so
     * adapter.quotes must still hold that index then.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isConnected(this.adapter.context)) {
            final Dialog dialog = new Dialog(this.adapter.context);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_copy_dialog);
            Window window = dialog.getWindow();
            // Stretches the dialog to full width and wraps its height; this runs after
            // setContentView, once the window has its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            final PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            pulseCountDown.setStartValue(7);

            // The tapped view is passed along so the reward path can later take a context from it.
            pulseCountDown.start(new CopyDialogCallback(this, dialog, view));
            // Cancel only calls dismiss on the dialog; no countdown method is called here.
            cancelButton.setOnClickListener(new DismissClickListener(dialog));
        } else {
            Toast.makeText(this.adapter.context, "please Check your Internet connection and try again", Toast.LENGTH_SHORT).show();
        }
    }

    public CopyClickListener(BooksQuoteAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
