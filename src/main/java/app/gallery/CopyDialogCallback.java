/*
 * Runs when the copy countdown ends. It closes the dialog, then either shows a loaded interstitial
 * and leaves the copy to CopyRewardCallback, or copies the quote at the stored position to the
 * clipboard at once and confirms with a long toast.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import fullscreen.FullscreenAd;
import countdown.CountdownListener;

public final class CopyDialogCallback implements CountdownListener {
     public final CopyClickListener clickListener;
     public final Dialog dialog;
     /**
      * Not read here; CopyRewardCallback takes its context from this view.
      */
     public final View view;

    @Override
    public void onFinished() {
        // Dismissed first, on both the ad path and the direct copy path.
        this.dialog.dismiss();
        FullscreenAd interstitialAd = this.clickListener.adapter.interstitialAd;

        if (interstitialAd != null) {
            // Showing needs an Activity, so a context that is not an Activity throws
            // ClassCastException here.
            Activity activity = (Activity)this.clickListener.adapter.context;
            interstitialAd.show(activity, new CopyRewardCallback(this));
        } else {
            ClipData result = ClipData.newPlainText("Copy", this.clickListener.adapter.quotes.get(this.clickListener.position).text);
            ((ClipboardManager)this.clickListener.adapter.context.getSystemService("clipboard")).setPrimaryClip(result);
            Context context = this.clickListener.adapter.context;
            String message = "Text Copied to clipboard";
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }

    }


    public CopyDialogCallback(CopyClickListener clickListener, Dialog dialog,View view) {
        this.clickListener = clickListener;
        this.dialog = dialog;
        this.view = view;
    }

}
