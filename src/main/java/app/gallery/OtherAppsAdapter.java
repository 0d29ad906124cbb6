package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanor.R;

import model.AppItem;

import java.util.ArrayList;

/**
 * Adapter listing other apps, each with a label and an icon resource. A tap opens the app's store
 * page through MarketClickListener.
 */
public final class OtherAppsAdapter extends RecyclerView.d_2 {
    public String packageName;
    public final Context context;
    public final ArrayList<AppItem> items;

    public OtherAppsAdapter(ArrayList<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.z_2 g(RecyclerView recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.layout_ourotherappview_row, recyclerView, false);
        return new OtherAppViewHolder(view);
    }

    @Override
    public final void f(RecyclerView.z_2 viewHolder, @SuppressLint("RecyclerView") int i) {
        final OtherAppViewHolder otherAppViewHolder = (OtherAppViewHolder) viewHolder;
        // The tag holds the bind position. MarketClickListener uses it to pick the listing.
        otherAppViewHolder.a_4.setTag(i);
        otherAppViewHolder.textView.setText(this.items.get(i).labelRes);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        // reads a static field of a0.a; the value is not used
        Object unusedValue = a0.a.a_4;
        // on below line we are getting drawable
        Drawable drawable = a0.a.c.b(context, this.items.get(i).iconRes);

        // The icon is set as the background rather than as the image source.
        otherAppViewHolder.imageView.setBackground(drawable);

        // Every row gets its own listener bound to this position.
        otherAppViewHolder.a_4.setOnClickListener(new MarketClickListener(this, i));
    }

    public final class OtherAppViewHolder extends RecyclerView.z_2 {
        public final TextView textView;
        public final ImageView imageView;

        public OtherAppViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText_aboutview);
            imageView = itemView.findViewById(R.id.ivImage_aboutview);
        }
    }
}
