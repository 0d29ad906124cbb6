package app.gallery;

import android.util.Log;

import com.google.android.gms.internal.ads.mb;

/**
 * When the reward is earned, saves the captured image to the gallery and closes the watch-ad
 * dialog.
 */
public final class RewardEarnedListener implements n3.l_2 {
    public final WatchAdClickListener watchListener;

    public RewardEarnedListener(WatchAdClickListener watchListener) {
        this.watchListener = watchListener;
    }

    @Override
    public final void j(mb rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.b();
        rewardItem.c();
        StatusSliderAdapter.saveBitmapToGallery(this.watchListener.saveListener.host);
        watchListener.dialog.dismiss();
    }
}
