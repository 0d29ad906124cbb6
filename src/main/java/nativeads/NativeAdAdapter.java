/*
 * Maps positions between the combined list and the wrapped adapter. With ads on, every
 * (adInterval+1)th row is an ad, and each later row shifts back by the number of ads before it.
 * Other rows are created and bound by the wrapped adapter with its own view types; ad rows use
 * AD_VIEW_TYPE and start a native ad load on each bind.
 */
package nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Wraps a list adapter and, while adsEnabled, puts a native ad row after every adInterval rows.
 * The ad row is adLayout; its adContainerId view shows once the ad has loaded.
 */
public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int AD_VIEW_TYPE = 900;
    public final Builder builder;

    public NativeAdAdapter(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        /** 0 small, 1 medium, 2 other. */
        public int layoutType;
        public int adLayout;
        public int adContainerId;
        public boolean adsEnabled;
        public int adInterval;
    }

    public boolean isAdPosition(int position) {
        // With adInterval 3, positions 3, 7 and 11 are ads, since position+1 is then divisible by
        // 4.
        return builder.adsEnabled && (position + 1) % (builder.adInterval + 1) == 0;
    }

    /** The wrapped adapter's position for a row that is not an ad. */
    public int wrappedPosition(int position) {
        // With adInterval 3, position 5 maps to 5 - 6/4 = 4. Rows 0 to 2 are items 0 to 2, row 3
        // is an ad, and row 5 is item 4.
        return builder.adsEnabled ? position - (position + 1) / (builder.adInterval + 1) : position;
    }

    @Override
    public int getItemCount() {
        int count = builder.adapter.getItemCount();
        // With 10 items and adInterval 3, this gives 10 + 3 = 13 rows, with ads at 3, 7 and 11.
        // With 9 items it gives 12 rows, so the last row, 11, is an ad.
        return builder.adsEnabled ? count + count / builder.adInterval : count;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? AD_VIEW_TYPE : builder.adapter.getItemViewType(wrappedPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            // Non-ad view types come from the wrapped adapter, so it makes its own holders for
            // them.
            return builder.adapter.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(builder.adLayout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAdPosition(position)) {
            builder.adapter.onBindViewHolder(holder, wrappedPosition(position));
            return;
        }
        View container = holder.itemView.findViewById(builder.adContainerId);
        // Starts a new load on every bind, including rebinds after scrolling. When the ad arrives,
        // only the container's visibility changes.
        new AdLoader.Builder(holder.itemView.getContext(), builder.adUnitId)
                .forNativeAd(ad -> container.setVisibility(View.VISIBLE))
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
