package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): the reward item of Google Mobile Ads (shrunk name mb): b amount, c type.
 */
public final class mb {
    public final int amount;
    public final String type;

    public mb(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int b() {
        return amount;
    }

    public String c() {
        return type;
    }
}
