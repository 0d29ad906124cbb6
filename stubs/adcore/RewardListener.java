package adcore;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in (stubs/): the reward listener of Google Mobile Ads.
 */
public interface RewardListener {
    void onRewardEarned(RewardItem reward);
}
