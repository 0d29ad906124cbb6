package com.google.android.gms.ads.rewarded;

/**
 * Stand-in (stubs/): the reward item of Google Mobile Ads.
 */
public final class RewardItem {
    public final int amount;
    public final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
