/*
 * Binds the quote list to rows and wires each row's buttons to listener objects that get this
 * adapter, so they reach its quotes, ads and save helper. Both ads are requested in the
 * constructor, and their callbacks fill interstitialAd and rewardedAd; those fields stay null
 * until a load succeeds. Saving goes through the images helper, which is handed this adapter's
 * context before each gallery save.
 */
package app.gallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adcore.AdLoadError;
import adload.LoadCallback;

import com.cyvanor.R;
import com.google.android.gms.ads.AdRequest;

import fullscreen.FullscreenAd;
import model.Quote;
import reward.RewardAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the text list: each quote with copy, share and save buttons; a tap on the quote opens
 * the text slider at it. The ads load once, when the adapter is made.
 */
public final class BooksQuoteAdapter extends RecyclerView.Adapter<BooksQuoteAdapter.BooksViewHolder> {
    public Context context;
    public final ArrayList<Quote> quotes;
    public FullscreenAd interstitialAd;
    public RewardAd rewardedAd;
    /**
     * Runs StatusSliderAdapter's save helpers for this list and keeps their capture state.
     */
    public final StatusSliderAdapter images;

    public BooksQuoteAdapter(ArrayList<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
        // The third argument is the sliders' one-based start position; it is null here because
        // this list does no paging.
        this.images = new StatusSliderAdapter(context, quotes, null);
        FullscreenAd.load(context, context.getResources().getString(R.string.rewardedinterstial_id),
                new AdRequest(new AdRequest.Builder()), new BooksInterstitialLoadCallback(this));
        // Runs alongside the interstitial load; each callback writes only its own field.
        loadRewardedAd();
    }

    /**
     * A successful load replaces rewardedAd and an error clears it.
     */
    public void loadRewardedAd() {
        // Each call builds a new request, so calling it again fetches a fresh ad into rewardedAd.
        RewardAd.load(this.context, context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()), new LoadCallback() {
            @Override
            public void onLoaded(Object loaded) {
                rewardedAd = (RewardAd) loaded;
            }

            @Override
            public void onLoadFailed(AdLoadError error) {
                Log.d("booksquoteadapter", error.message);
                rewardedAd = null;
            }
        });
    }

    /**
     * Static so listeners holding only the adapter can call it; the capture state is kept in
     * images.
     */
    public static File saveScreenshot(BooksQuoteAdapter adapter, Context context, RelativeLayout relativeLayout) {
        return StatusSliderAdapter.saveScreenshot(adapter.images, context, relativeLayout);
    }

    public static void saveBitmapToGallery(BooksQuoteAdapter adapter) {
        // The context is copied onto the helper first, so the save uses whatever context this
        // adapter holds at that moment.
        adapter.images.context = adapter.context;
        StatusSliderAdapter.saveBitmapToGallery(adapter.images);
    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public BooksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BooksViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_books_quote_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BooksViewHolder holder, int position) {
        // New listeners are made on every bind, so a recycled holder drops the previous row's
        // listeners; the position is fixed at bind time.
        holder.quoteText.setText(this.quotes.get(position).text);
        holder.quoteText.setOnClickListener(new OpenSliderClickListener(this, position));
        holder.copyButton.setOnClickListener(new CopyClickListener(this, position));
        // Share and save get the holder rather than a position, so they can reach the row's views.
        holder.shareButton.setOnClickListener(new ShareImageClickListener(this, holder));
        holder.saveButton.setOnClickListener(new WatchAdsSaveClickListener(this, holder));
    }

    public static final class BooksViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout mainLayout;
        public final TextView quoteText;
        public final View copyButton;
        public final View shareButton;
        public final View saveButton;

        public BooksViewHolder(View itemView) {
            super(itemView);
            // mainLayout has the RelativeLayout type that saveScreenshot takes.
            this.mainLayout = itemView.findViewById(R.id.main_relative);
            this.quoteText = itemView.findViewById(R.id.tvText_aboutview);
            this.copyButton = itemView.findViewById(R.id.copy_fab);
            this.shareButton = itemView.findViewById(R.id.share_fab);
            this.saveButton = itemView.findViewById(R.id.download_fab);
        }
    }
}
