package com.cyvanor;

import s3.c;

/**
 * a() is empty, so nothing runs when it is called; MainActivity passes it to MobileAds.a.
 */
public final class InitCompleteListener implements c {
    @Override
    public final void a() {
    }
}
