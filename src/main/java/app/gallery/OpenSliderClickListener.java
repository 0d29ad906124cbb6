/*
 * Opens TextQuotesSliderActivity for the tapped quote, passing its text under "status" and its row
 * index under "status_clicked_position".
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.cyvanor.activity.TextQuotesSliderActivity;

public final class OpenSliderClickListener implements View.OnClickListener {
    public final BooksQuoteAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        Intent iSlider = new Intent(this.adapter.context, TextQuotesSliderActivity.class);
        // Text is read at tap time using the position fixed at construction, so the list must
        // still hold that index.
        iSlider.putExtra("status", this.adapter.quotes.get(this.position).text);
        iSlider.putExtra("status_clicked_position", this.position);
        // NEW_TASK is required when the adapter's context is not an Activity.
        iSlider.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(iSlider);

    }

    public OpenSliderClickListener(BooksQuoteAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
