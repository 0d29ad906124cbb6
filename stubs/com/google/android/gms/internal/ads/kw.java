package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): a native ad, or a consent form error, of Google's ad SDKs (shrunk name kw). It carries
 * nothing.
 */
public class kw {
}
