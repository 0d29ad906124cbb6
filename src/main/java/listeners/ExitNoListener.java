package listeners;

import android.view.View;

import com.cyvanor.MainActivity;

/**
 * "No" in the exit dialog only closes the dialog.
 */
public final class ExitNoListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.alertDialog.dismiss();
    }
}
