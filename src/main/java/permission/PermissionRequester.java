package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.cyvanor.MainActivity;

public final class PermissionRequester {
    /**
     * Asks for the permissions with MainActivity.REQUEST_CODE; nothing waits for the answer.
     */
    public static void request(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, MainActivity.REQUEST_CODE);
    }
}
