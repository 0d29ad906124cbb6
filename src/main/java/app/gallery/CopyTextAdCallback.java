/*
 * Runs when the copy dialog's countdown reaches its end and closes the dialog. It then either
 * shows the host's interstitial ad and leaves the copying to CopyTextAfterAdListener, or, with no
 * ad loaded, copies the quote at once.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import countdown.CountdownListener;

public final class CopyTextAdCallback implements CountdownListener {
    public final InternetCheckClickListener listener;
    public final Dialog dialog;
    public final View view;

    public CopyTextAdCallback(InternetCheckClickListener listener, Dialog dialog, View view) {
        this.listener = listener;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onFinished() {
        this.dialog.dismiss();
        StatusSliderAdapter statusAdapter = this.listener.host;
        // With an ad loaded, the text is copied only if the reward callback fires. host.context
        // must be an Activity, or the cast fails.
        if (statusAdapter.interstitialAd != null) {
            // Show rewarded interstitial ad and copy text after ad
            statusAdapter.interstitialAd.show((Activity) statusAdapter.context,
                    new CopyTextAfterAdListener(this));
        } else {
            // Just copy text without showing ad
            ClipboardManager clipboard = (ClipboardManager) statusAdapter.context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // position is the row captured by InternetCheckClickListener and indexes host.quotes
            // as it stands now, so the list must still hold that index.
            ClipData clip = ClipData.newPlainText("Copy", statusAdapter.quotes.get(this.listener.position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(statusAdapter.context, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
        }
    }
}
