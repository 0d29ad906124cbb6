/*
 * Copies the quote at the owner's stored position to the clipboard once the shown ad reports a
 * reward. This is the only copy step on the ad path, so without a reward nothing is copied.
 */
package app.gallery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import adcore.RewardListener;

public final class CopyRewardCallback implements RewardListener {
     public final CopyDialogCallback owner;

    @Override
    public void onRewardEarned(RewardItem reward) {

        // The adapter's context is replaced by the tapped view's context and stays replaced for
        // every later use of that adapter.
        owner.clickListener.adapter.context= owner.view.getContext();

        ClipData result = ClipData.newPlainText("Copy", owner.clickListener.adapter.quotes.get(owner.clickListener.position).text);
        ((ClipboardManager)owner.clickListener.adapter.context.getSystemService("clipboard")).setPrimaryClip(result);
        Context context = owner.clickListener.adapter.context;

        String message = "Text Copied to clipboard";
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public CopyRewardCallback(CopyDialogCallback callback) {
        this.owner=callback;
    }
}
