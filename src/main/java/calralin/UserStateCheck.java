package calralin;

import android.content.Context;
import android.os.UserManager;

import contextcompat.ContextCompatHelper;

public final class UserStateCheck {
    public UserStateCheck() {
    }

    /**
     * Requires API 24+, where UserManager.isUserUnlocked exists.
     */
    static public boolean isUserUnlocked2(Context context) {
        return ((UserManager) ContextCompatHelper.getUserManager(context)).isUserUnlocked();
    }
}
