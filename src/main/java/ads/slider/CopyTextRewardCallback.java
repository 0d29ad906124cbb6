/*
 * Copies the chosen quote once the fullscreen ad reports an earned reward, then shows a long
 * toast.
 */
package ads.slider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import adcore.RewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class CopyTextRewardCallback implements RewardListener {

    public final CopyTextAdCompletion completion;

    public CopyTextRewardCallback(CopyTextAdCompletion copyTextAdCompletion) {
        this.completion = copyTextAdCompletion;
    }

    @Override
    public final void onRewardEarned(RewardItem reward) {
        // Overwrites the shared host.context with the view's context. Every later user of
        // host.context, including the copy and toast below, sees the new value.
        this.completion.clickListener.host.context = this.completion.view.getContext();
        ((ClipboardManager) this.completion.clickListener.host.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy", this.completion.clickListener.host.quotes.get(this.completion.clickListener.position).text));
        Toast.makeText(this.completion.clickListener.host.context, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
    }
}
