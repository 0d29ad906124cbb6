package adcore;

import com.google.android.gms.internal.ads.mb;

/**
 * Stand-in (stubs/): the reward listener of Google Mobile Ads.
 */
public interface RewardListener {
    void onRewardEarned(mb reward);
}
