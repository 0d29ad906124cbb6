package listeners;

import android.view.View;

import com.cyvanor.MainActivity;

/**
 * "Yes" in the exit dialog closes the app.
 */
public final class ExitYesListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
