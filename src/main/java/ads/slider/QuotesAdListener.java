/*
 * Load callback for the quotes slider activity. It logs failures with the error message and
 * successes under the tag secondActivity. Both paths only dereference the activity and do nothing
 * else with it.
 */
package ads.slider;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import com.cyvanor.activity.QuotesSliderMainActivity;

public final class QuotesAdListener extends LoadCallback {

    public final QuotesSliderMainActivity activity;

    public QuotesAdListener(QuotesSliderMainActivity quotesSliderMainActivity) {
        this.activity = quotesSliderMainActivity;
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
