/*
 * Shows the slider through QuotesSliderMainActivity.showSlider, so both sliders share one layout
 * and the same paging. It then requests a rewarded ad and an interstitial, whose results go to
 * TextAdListener and TextRewardedAdLoader.
 */
package com.cyvanor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.slider.TextAdListener;
import ads.slider.TextRewardedAdLoader;

import app.gallery.StatusSliderAdapter;

import com.cyvanor.R;
import com.google.android.gms.ads.AdRequest;

import fullscreen.FullscreenAd;
import reward.RewardAd;

/**
 * Slider opened from the text list (extras status, status_clicked_position), on the tapped quote.
 */
public class TextQuotesSliderActivity extends AppCompatActivity {
    /** The tapped quote's position, from status_clicked_position. */
    public static int START_INDEX;
    public StatusSliderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, the first quote. The value is kept in a static field shared by
        // all instances.
        START_INDEX = getIntent().getIntExtra("status_clicked_position", 0);
        this.adapter = QuotesSliderMainActivity.showSlider(this, START_INDEX);
        // One request object serves both ad loads.
        AdRequest request = new AdRequest(new AdRequest.Builder());
        RewardAd.load(this, getString(R.string.rewardedads_id), request, new TextAdListener(this));
        FullscreenAd.load(this, getString(R.string.rewardedinterstial_id), request, new TextRewardedAdLoader(this));
    }
}
