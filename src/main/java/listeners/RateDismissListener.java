package listeners;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Logs that the menu's rate dialog has closed.
 */
public final class RateDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Log.d("MainActivity", "Rate dialog dismissed");
    }
}
