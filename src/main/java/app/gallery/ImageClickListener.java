package app.gallery;

import android.content.Intent;
import android.view.View;

import com.cyvanor.activity.QuotesSliderMainActivity;

/**
 * Opens the quote slider for a tapped grid item. It passes the image index chosen when this item
 * was bound, this item's quote text and the tag position.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageSliderAdapter adapter;
    public final int position;
    public final int imageIndex;

    public ImageClickListener(ImageSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.imageIndex = adapter.selectedIndex;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the bind position that ImageSliderAdapter stored, so the int cast holds for
        // views bound there.
        int adapterPosition = (int) view.getTag();
        Intent iQuotesSliderMainActivity = new Intent(view.getContext(), QuotesSliderMainActivity.class);
        iQuotesSliderMainActivity.putExtra("imageId", this.imageIndex);
        iQuotesSliderMainActivity.putExtra("status", this.adapter.items.get(this.position).text);
        iQuotesSliderMainActivity.putExtra("status_clicked_position", adapterPosition);
        view.getContext().startActivity(iQuotesSliderMainActivity);
    }
}
