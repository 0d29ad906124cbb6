package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): an event handler of a javascript session of Google Mobile Ads (shrunk name bq).
 */
public class bq {
}
