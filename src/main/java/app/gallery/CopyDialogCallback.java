package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Either shows interstitialAd and leaves the copy to CopyRewardCallback, or copies at once when
 * none is loaded.
 */
public final class CopyDialogCallback implements k7.a {
     public final CopyClickListener clickListener;
     public final Dialog dialog;
     public final View view;

    @Override
    public void a() {
        this.dialog.dismiss();
        f4.a rewordAd = this.clickListener.adapter.interstitialAd;

        if (rewordAd != null) {
            // Requires the adapter's context to be an Activity, otherwise this cast throws
            // ClassCastException.
            Activity activity = (Activity)this.clickListener.adapter.context;
            rewordAd.d(activity, new CopyRewardCallback(this));
        } else {
            // position must still index the adapter's quotes, otherwise get throws
            // IndexOutOfBoundsException.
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
