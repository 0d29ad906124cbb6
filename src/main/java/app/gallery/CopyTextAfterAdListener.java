/*
 * Copies the chosen quote to the clipboard once the interstitial ad shown by CopyTextAdCallback
 * grants its reward, then confirms with a toast.
 */
package app.gallery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import adcore.RewardListener;

public final class CopyTextAfterAdListener implements RewardListener {
    public final CopyTextAdCallback callback;

    public CopyTextAfterAdListener(CopyTextAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRewardEarned(RewardItem reward) {
        StatusSliderAdapter statusAdapter = this.callback.listener.host;
        // Overwrites the shared host.context with the clicked view's context; the lines below and
        // every later handler that reads host.context use this value.
        statusAdapter.context = this.callback.view.getContext();
        ClipboardManager clipboard = (ClipboardManager) statusAdapter.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy",
                this.callback.listener.host.quotes.get(this.callback.listener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.callback.listener.host.context, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
    }
}
