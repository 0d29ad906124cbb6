package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): a javascript engine of Google Mobile Ads (shrunk name rs); c0 unregisters a handler.
 */
public interface rs {
    void c0(String event, bq handler);
}
