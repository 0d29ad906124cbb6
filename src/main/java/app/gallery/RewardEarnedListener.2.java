package app.gallery;

import android.util.Log;

import com.google.android.gms.internal.ads.mb;

/**
 * Writes the gallery copy from the bitmap that WatchAdButtonListener's saveScreenshot call left in
 * the adapter, then closes the dialog.
 */
public final class RewardEarnedListener implements n3.l_2 {
    public final WatchAdButtonListener owner;

    @Override
    public void j(mb reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.b();
        reward.c();
        BooksQuoteAdapter.saveBitmapToGallery(this.owner.owner.adapter);
        this.owner.dialog.dismiss();
    }

    public RewardEarnedListener(WatchAdButtonListener owner) {
        super();
        this.owner = owner;
    }
}
