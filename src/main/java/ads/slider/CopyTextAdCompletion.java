/*
 * Finishes the copy flow when the dialog countdown ends. It closes the dialog, then acts in one of
 * two ways. If the host holds a fullscreen ad, it shows the ad and leaves the copy to
 * CopyTextRewardCallback. With no ad loaded, it copies the quote at the listener's position to the
 * clipboard at once.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import countdown.CountdownListener;
import fullscreen.FullscreenAd;

public final class CopyTextAdCompletion implements CountdownListener {

    public final CopyTextClickListener clickListener;
    public final Dialog dialog;
    /**
     * Kept so the reward callback can take a fresh context from this view.
     */
    public final View view;

    public CopyTextAdCompletion(CopyTextClickListener copyTextClickListener, Dialog dialog, View view) {
        this.clickListener = copyTextClickListener;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onFinished() {
        this.dialog.dismiss();
        FullscreenAd ad = this.clickListener.host.interstitialAd;
        if (ad != null) {
            // host.context must be an Activity here, or this cast throws ClassCastException.
            ad.show((Activity) this.clickListener.host.context, new CopyTextRewardCallback(this));
            return;
        }
        ((ClipboardManager) this.clickListener.host.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy", this.clickListener.host.quotes.get(this.clickListener.position).text));
        Toast.makeText(this.clickListener.host.context, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
    }
}
