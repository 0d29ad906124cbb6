/*
 * Asks the system UserManager, obtained through ContextCompat, whether the calling user is
 * unlocked.
 */
package calralin;

import android.content.Context;
import android.os.UserManager;

import androidx.core.content.ContextCompat;

public final class UserStateCheck {
    public UserStateCheck() {
    }

    static public boolean isUserUnlocked(Context context) {
        return ((UserManager) ContextCompat.getSystemService(context, UserManager.class)).isUserUnlocked();
    }
}
