package listeners;

import android.util.Log;

import com.cyvanor.MainActivity;

import hotchemi.android.rate.OnClickButtonListener;

/**
 * Button listener of the launch-count rate prompt; AppRate itself opens the store and records the
 * choice.
 */
public final class RateDialogListener implements OnClickButtonListener {
    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickButton(int which) {
        Log.d("MainActivity", "Rate prompt button " + which);
    }
}
