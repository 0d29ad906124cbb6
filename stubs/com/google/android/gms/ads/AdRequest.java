package com.google.android.gms.ads;

/**
 * Stand-in (stubs/): an ad request of Google Mobile Ads, built from its Builder.
 */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
