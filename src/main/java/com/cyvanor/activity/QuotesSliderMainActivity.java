package com.cyvanor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import ads.slider.QuotesAdListener;
import ads.slider.QuotesRewardedAdLoader;

import app.gallery.StatusSliderAdapter;

import com.cyvanor.R;
import com.google.android.gms.ads.AdRequest;

import fullscreen.FullscreenAd;
import model.Quote;
import reward.RewardAd;

/**
 * Slider opened from the picture grid (extras imageId, status, status_clicked_position): one page
 * per quote, opening on the tapped one.
 */
public class QuotesSliderMainActivity extends AppCompatActivity {
    /** The tapped quote's position, from status_clicked_position. */
    public static int START_INDEX;
    public StatusSliderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        START_INDEX = getIntent().getIntExtra("status_clicked_position", 0);
        this.adapter = showSlider(this, START_INDEX);
        AdRequest request = new AdRequest(new AdRequest.Builder());
        RewardAd.load(this, getString(R.string.rewardedads_id), request, new QuotesAdListener(this));
        FullscreenAd.load(this, getString(R.string.rewardedinterstial_id), request, new QuotesRewardedAdLoader(this));
    }

    /**
     * Pages the asset quotes with StatusSliderAdapter, opening on startIndex.
     */
    public static StatusSliderAdapter showSlider(AppCompatActivity activity, int startIndex) {
        activity.setContentView(R.layout.activity_quotes_slider);
        // StatusSliderAdapter's start position is one-based.
        StatusSliderAdapter adapter = new StatusSliderAdapter(activity, Quote.fromAsset(activity),
                String.valueOf(startIndex + 1));
        ViewPager2 pager = activity.findViewById(R.id.slider_pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(startIndex, false);
        return adapter;
    }
}
