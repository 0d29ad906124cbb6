package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): a callback of Google Mobile Ads (shrunk name o30).
 */
public interface o30 {
    void e(Object instance);
}
