/*
 * Load callback for the text quotes activity. It logs failures with the error message and
 * successes under the tag secondActivity. Both paths only dereference the activity and do nothing
 * else with it.
 */
package ads.slider;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import com.cyvanor.activity.TextQuotesSliderActivity;

public final class TextAdListener extends LoadCallback {

    public final TextQuotesSliderActivity activity;

    public TextAdListener(TextQuotesSliderActivity textQuotesSliderActivity) {
        this.activity = textQuotesSliderActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        Log.i("secondActivity", error.message);
        this.activity.getClass();
    }

    @Override
    public final void onLoaded(Object loaded) {
        this.activity.getClass();
        Log.i("secondActivity", "onAdLoaded");
    }
}
