/*
 * Lists other apps as rows with a label and an icon, both taken from resource ids in each AppItem.
 * Each bind tags the row with its position and attaches a MarketClickListener. That listener uses
 * the tag to choose the store page, and this adapter's items and context to build the fallback
 * link and start it.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanor.R;

import model.AppItem;

import java.util.ArrayList;

public final class OtherAppsAdapter extends RecyclerView.Adapter {
    /**
     * Written by MarketClickListener on every tap with the tapped item's package name.
     */
    public String packageName;
    /**
     * Used to resolve icons here and, in MarketClickListener, to start activities.
     */
    public final Context context;
    public final ArrayList<AppItem> items;

    public OtherAppsAdapter(ArrayList<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ourotherappview_row, parent, false);
        return new OtherAppViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        final OtherAppViewHolder otherAppViewHolder = (OtherAppViewHolder) viewHolder;
        // MarketClickListener reads this tag to choose the store URI.
        otherAppViewHolder.itemView.setTag(position);
        // labelRes goes through setText(int), so it must be a string resource id.
        otherAppViewHolder.textView.setText(this.items.get(position).labelRes);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        // on below line we are getting drawable
        Drawable drawable = ContextCompat.getDrawable(context, this.items.get(position).iconRes);

        // iconRes must be a drawable resource id; it is set as the view's background, not as its
        // image source.
        otherAppViewHolder.imageView.setBackground(drawable);

        otherAppViewHolder.itemView.setOnClickListener(new MarketClickListener(this, position));
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public final class OtherAppViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView imageView;

        public OtherAppViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText_aboutview);
            imageView = itemView.findViewById(R.id.ivImage_aboutview);
        }
    }
}
