/*
 * Binds each quote to a grid row drawn over a randomly picked background image. Every bind
 * rebuilds the image id array, draws a fresh index into selectedIndex and loads that drawable
 * through Glide into the row's ImageView. It also sizes the quote text from the screen width and
 * attaches an ImageClickListener. Because the listener copies selectedIndex in its constructor,
 * the slider it opens gets the image this row showed, even though the next bind overwrites the
 * field.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.cyvanor.R;

import model.Quote;

import java.util.ArrayList;

public final class ImageSliderAdapter extends RecyclerView.Adapter {
    /**
     * Rebuilt with the same drawable ids on each bind and read right afterwards to pick the
     * background.
     */
    public int[] imageIds;
    /**
     * Index into imageIds from the latest bind, not from any particular row; ImageClickListener's
     * constructor reads it.
     */
    public int selectedIndex;
    public final Context context;
    public final ArrayList<Quote> items;

    public ImageSliderAdapter(ArrayList<Quote> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the adapter position, so a row's id moves when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gridview_row, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // ImageClickListener reads this tag back and sends it as status_clicked_position.
        imageViewHolder.itemView.setTag(position);
        // The array holds 69 ids, so the random index falls in 0..68. selectedIndex is overwritten
        // on every bind; each row's ImageClickListener keeps its own.
        this.imageIds = new int[] {
                R.drawable.buddha_1, R.drawable.buddha_2,
                R.drawable.buddha_3, R.drawable.buddha_4,
                R.drawable.buddha_5, R.drawable.buddha_6,
                R.drawable.buddha_7, R.drawable.buddha_8,
                R.drawable.buddha_9, R.drawable.buddha_10,
                R.drawable.buddha_11, R.drawable.buddha_12,
                R.drawable.buddha_13,R.drawable.buddha_14,
                R.drawable.buddha_15, R.drawable.buddha_16,
                R.drawable.buddha_17, R.drawable.buddha_19,
                R.drawable.buddha_20, R.drawable.buddha_21,
                R.drawable.buddha_22, R.drawable.buddha_23,
                R.drawable.buddha_24, R.drawable.buddha_25,
                R.drawable.buddha_26,R.drawable.buddha_27,
                R.drawable.buddha_28, R.drawable.buddha_29,
                R.drawable.buddha_30, R.drawable.buddha_31,
                R.drawable.buddha_32, R.drawable.buddha_33,
                R.drawable.buddha_34, R.drawable.buddha_35,
                R.drawable.buddha_36,R.drawable.buddha_37,
                R.drawable.buddha_38, R.drawable.buddha_39,
                R.drawable.buddha_40, R.drawable.buddha_41,
                R.drawable.buddha_42, R.drawable.buddha_43,
                R.drawable.buddha_44, R.drawable.buddha_45,
                R.drawable.buddha_46,R.drawable.buddha_47,
                R.drawable.buddha_48, R.drawable.buddha_49,
                R.drawable.buddha_50, R.drawable.buddha_51,
                R.drawable.buddha_52, R.drawable.buddha_53,
                R.drawable.buddha_54, R.drawable.buddha_55,
                R.drawable.buddha_56,R.drawable.buddha_57,
                R.drawable.buddha_58, R.drawable.buddha_59,
                R.drawable.buddha_60, R.drawable.buddha_61,
                R.drawable.buddha_62, R.drawable.buddha_63,
                R.drawable.buddha_64, R.drawable.buddha_65,
                R.drawable.buddha_66,R.drawable.buddha_67,
                R.drawable.buddha_68, R.drawable.buddha_69,
                R.drawable.buddha_70,
        };

        // generating a random number within the bounds of the array
        this.selectedIndex = (int) ( Math.random() * this.imageIds.length);
        // displaying the image with the randomly selected index
        Glide.with(context)
                .load(this.imageIds[this.selectedIndex])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(imageViewHolder.backgroundImage));

        // The full physical display width, system decorations included, drives the text size
        // below.
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        float wid = size.x ;
        // Width in pixels is divided by 100, scaled by 1.8 and then applied as sp. A
        // 1080-pixel-wide screen gives 1080 / 100 * 1.8 = 19.44 sp; a 720-pixel one gives 12.96
        // sp.
        float scaleText = (wid / 1) / 100 * 1.8f;

        String text = this.items.get(position).text;
        imageViewHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaleText);
        // The quote is parsed as HTML, so any tags in it are rendered, and the attribution is
        // appended inside a #28B463 font tag.
        imageViewHolder.quoteText.setText(Html.fromHtml(text + "<font color=#28B463 >\n-Lord Buddha</font>"));

        // Quotes longer than 150 characters are capped at nine lines, and shorter ones keep the
        // layout's own limit. A holder is only reused for the same position here, so the cap never
        // carries over to a short quote.
        if (this.items.get(position).text.length() > 150) {
            imageViewHolder.quoteText.setMaxLines(9);
        }

        // Built after selectedIndex is drawn, so the listener captures this row's image.
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(this, position));
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never rebinds a holder from one row
        // to another and shares no pooled holders across rows.
        return position;
    }

    public static final class ImageViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView backgroundImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Both views come from layout_gridview_row; if either id is missing there, the field
            // is null and binding fails.
            quoteText = itemView.findViewById(R.id.tvText_aboutview);
            backgroundImage = itemView.findViewById(R.id.ivImage_aboutview);
        }
    }
}
