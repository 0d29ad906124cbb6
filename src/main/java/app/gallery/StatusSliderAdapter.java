/*
 * Backs a paged list of quotes. Each bound page gets a random background drawable, quote text
 * sized from the screen width with a "- Lord Buddha" attribution, and buttons whose listeners
 * receive this adapter and holder. Binding also starts interstitial, rewarded and native ad loads
 * whose results arrive later in interstitialAd and rewardedAd. The static save helpers share state
 * through the bitmap, savedFile and savedPath fields, so saveBitmapToGallery depends on a bitmap
 * left by an earlier capture. All image files go to one folder under the public Pictures directory
 * and are named by the current time in milliseconds.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.RemoteException;
import android.text.Html;
import android.util.TypedValue;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanor.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.y20;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.Quote;

import adcore.AdLoadError;
import adload.LoadCallback;
import ads.slider.AdStateListener;
import ads.slider.EmptyAdListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import fullscreen.FullscreenAd;
import reward.RewardAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class StatusSliderAdapter extends RecyclerView.Adapter {

    /**
     * Not final; it is used for resources, ad loads, Glide and system services, so it must stay
     * valid while pages are bound.
     */
    public Context context;
    public final ArrayList<Quote> quotes;
    /**
     * Written by InterstitialLoadCallback when a load finishes or fails, and cleared by
     * FullscreenAdCallback on dismissal or failure to show.
     */
    public FullscreenAd interstitialAd;

    /**
     * Written only by the callbacks in loadRewardedAd; null after a failed load.
     */
    public RewardAd rewardedAd;
    /**
     * One-based page index as text; set to null once that page has been bound.
     */
    public String startPosition;

    /**
     * Last captured or watermarked image; saveBitmapToGallery reads it, so a capture must come
     * first.
     */
    public Bitmap bitmap;
    /**
     * Target of the latest PNG save, replaced by every saveScreenshot or captureLayoutToFile call.
     */
    public File savedFile;
    /**
     * Path of the latest JPEG written by saveBitmapToGallery, shown in its toast.
     */
    public String savedPath;

    /**
     * Rebuilt on every bind; randomIndex keeps the index picked by the latest bind.
     */
    public int[] imageIds;
    public int randomIndex;

    /**
     * Returns null when the folder can neither be found nor created, or when writing the file
     * fails.
     */
    public static final File saveScreenshot(StatusSliderAdapter adapter, Context context, RelativeLayout relativeLayout) {
        // The same folder is used by all three save methods; mkdirs runs only when the folder does
        // not exist yet.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp");
        if (directory.exists() || directory.mkdirs()) {
            // Named from System.currentTimeMillis, so two saves within the same millisecond get
            // the same path.
            String path = directory.getPath() + File.separator + System.currentTimeMillis() + ".png";
            adapter.savedFile = new File(path);
            // Captured before the try, so adapter.bitmap changes even if writing fails later.
            adapter.bitmap = adapter.captureView(relativeLayout);

            try {
                adapter.savedFile.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(adapter.savedFile);
                // The watermark goes on at the captured size and that result stays in
                // adapter.bitmap; only the written copy is scaled.
                Bitmap image = addWatermark(adapter.bitmap);
                adapter.bitmap = image;
                // Forced to 720x1280 without filtering whatever the view's aspect ratio, so a
                // 1080x1500 capture, for example, is squeezed vertically.
                image = Bitmap.createScaledBitmap(image, 720, 1280, false);
                image.compress(CompressFormat.PNG, 100, outputStream);
                if (adapter.savedFile != null) {
                    outputStream.flush();
                    outputStream.close();
                }
                // Registering the file with the media scanner makes it visible to gallery apps.
                MediaScannerConnection.scanFile(context, new String[]{adapter.savedFile.getAbsolutePath()}, null, new MediaScanListener());
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null on an IOException, but adapter.savedFile and adapter.bitmap have
                // already been replaced by then.
                return null;
            }

            String absolutePath = adapter.savedFile.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, new MediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The returned File is the same object now held in adapter.savedFile.
            return adapter.savedFile;
        } else {
            return null;
        }
    }

    /**
     * Watermarks adapter.bitmap, writes it as a JPEG at quality 100 and shows the path in a toast;
     * adapter.bitmap must be non-null, or getWidth throws.
     */
    public static final void saveBitmapToGallery(StatusSliderAdapter adapter) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp");
        // A folder that cannot be created is only logged; createNewFile below then throws, and the
        // catch shows the error toast.
        if (!directory.exists() && !directory.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }

        adapter.savedPath = directory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(adapter.savedPath);

        try {
            imageFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            adapter.bitmap.getWidth();
            adapter.bitmap.getHeight();
            Bitmap watermarked = addWatermark(adapter.bitmap);
            adapter.bitmap = watermarked;
            // createBitmap and copy produce a mutable ARGB_8888 bitmap, and that bitmap is what
            // gets compressed.
            Bitmap.createBitmap(adapter.bitmap).copy(Config.ARGB_8888, true).compress(CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Toast.makeText(adapter.context, "Image Save in the Gallary\n" + adapter.savedPath, Toast.LENGTH_LONG).show();
            // The scan runs only after a successful write.
            MediaScannerConnection.scanFile(adapter.context, new String[]{imageFile.getAbsolutePath()}, null, new MediaScanListener());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(adapter.context,"There was an issue saving the image",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Works like saveScreenshot but adds no watermark and returns nothing; a write failure is only
     * printed, and the scan below still runs on the path.
     */
    public static final void captureLayoutToFile(StatusSliderAdapter adapter, Context context, RelativeLayout relativeLayout) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp");
        if (directory.exists() || directory.mkdirs()) {
            String path = directory.getPath() + File.separator + System.currentTimeMillis() + ".png";
            adapter.savedFile = new File(path);

            adapter.bitmap = adapter.captureView(relativeLayout);

            try {
                adapter.savedFile.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(adapter.savedFile);
                // Stretched to 720x1280 without filtering, as in saveScreenshot.
                Bitmap scaled = Bitmap.createScaledBitmap(adapter.bitmap, 720, 1280, false);
                scaled.compress(CompressFormat.PNG, 100, outputStream);
                if (adapter.savedFile != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            String absolutePath = adapter.savedFile.getAbsolutePath();

            try {
                MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, new MediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Starts an asynchronous rewarded load. The callbacks set or clear rewardedAd later, so
     * callers must check it for null before showing.
     */
    public void loadRewardedAd() {
        RewardAd.load(this.context, context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()), new LoadCallback() {
            @Override
            public void onLoaded(Object loaded) {
                rewardedAd = (RewardAd) loaded;
                Log.d("StatusSliderAdapter", "onAdFailedToLoad");
            }

            @Override
            public void onLoadFailed(AdLoadError error) {
                Log.d("StatusSliderAdapter", error.message);
                rewardedAd = null;

            }


        });

    }


    /**
     * Every bind starts three new ad loads and picks a fresh random background, so rebinding a
     * page can change its image and replace interstitialAd and rewardedAd.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final SliderViewHolder holder = (SliderViewHolder) viewHolder;
        String adUnitId = context.getResources().getString(R.string.rewardedinterstial_id);

        // The result arrives later through InterstitialLoadCallback, not within this method.
        FullscreenAd.load(context, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this));

        loadRewardedAd();

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        // Native ad results go to AdStateListener together with this adapter; the ad listener
        // added next is EmptyAdListener.
        adLoaderBuilder.forNativeAd(new AdStateListener(this));
        adLoaderBuilder.withAdListener(new EmptyAdListener());
        // A RemoteException while setting native ad options is caught and logged, and the loader
        // is still built and started below.
        try {
            adLoaderBuilder.b.t2(new qm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            y20.h("Failed to specify native ad options", e);
        }
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

        // The tag stores the bound position on the item view for code that reads it later.
        viewHolder.itemView.setTag(position);

        imageIds = new int[]{
                R.drawable.buddha_1,
                R.drawable.buddha_2, R.drawable.buddha_3,R.drawable.buddha_4,
                R.drawable.buddha_5,R.drawable.buddha_6,R.drawable.buddha_7,
                R.drawable.buddha_8,R.drawable.buddha_9,R.drawable.buddha_10,
                R.drawable.buddha_11, R.drawable.buddha_12,R.drawable.buddha_13,
                R.drawable.buddha_14,R.drawable.buddha_15,R.drawable.buddha_16,
                R.drawable.buddha_17, R.drawable.buddha_19,R.drawable.buddha_20,
                R.drawable.buddha_21, R.drawable.buddha_22,R.drawable.buddha_23,
                R.drawable.buddha_24,R.drawable.buddha_25,R.drawable.buddha_26,
                R.drawable.buddha_27, R.drawable.buddha_28,R.drawable.buddha_29,
                R.drawable.buddha_30,R.drawable.buddha_31,R.drawable.buddha_32,
                R.drawable.buddha_33, R.drawable.buddha_34,R.drawable.buddha_35,
                R.drawable.buddha_36,R.drawable.buddha_37,R.drawable.buddha_38,
                R.drawable.buddha_39, R.drawable.buddha_40,R.drawable.buddha_41,
                R.drawable.buddha_42,R.drawable.buddha_43,R.drawable.buddha_44,
                R.drawable.buddha_45, R.drawable.buddha_46,R.drawable.buddha_47,
                R.drawable.buddha_48,R.drawable.buddha_49,R.drawable.buddha_50,
                R.drawable.buddha_51, R.drawable.buddha_52,R.drawable.buddha_53,
                R.drawable.buddha_54,R.drawable.buddha_55,R.drawable.buddha_56,
                R.drawable.buddha_57,R.drawable.buddha_58,R.drawable.buddha_59,
               R.drawable.buddha_60, R.drawable.buddha_61,R.drawable.buddha_62,
                R.drawable.buddha_63,R.drawable.buddha_64,R.drawable.buddha_65,
                R.drawable.buddha_66, R.drawable.buddha_67,R.drawable.buddha_68,
                R.drawable.buddha_69,R.drawable.buddha_70};

        // Random background image for each page
        randomIndex = (int) (Math.random() * imageIds.length);

        // Math.random lies in [0, 1) and the array has 69 entries because buddha_18 is absent, so
        // 0.5 gives 34.5, truncated to index 34, which is R.drawable.buddha_36.
        int imageId = imageIds[this.randomIndex];

        // Glide loads the drawable asynchronously into the background image and caches it on disk
        // with DiskCacheStrategy.ALL.
        Glide.with(this.context).load(imageId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(holder.backgroundImage));
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();
        // getRealSize returns the full display size in pixels, including the area used by system
        // bars.
        display.getRealSize(outSize);

        // Text size scales with the screen width
        float width = outSize.x;
        // Example: a display 1080 pixels wide gives 10.8, so 28.08 for normal quotes and 30.24 for
        // long ones, and these values are applied in sp units.
        float textSize = width / 100.0F;
        float longTextSize = textSize * 2.8f;
        textSize *= 2.6f;

        // Quotes over 150 characters use the 2.8 factor.
        if (this.quotes.get(position).text.length() > 150) {
            holder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, longTextSize);
        } else {
            holder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        String currentText = this.quotes.get(position).text;

        // startPosition is one-based, so "5" shows quotes.get(4). Non-numeric values throw. Only
        // the first bind of that position uses it.
        if (this.startPosition != null && Integer.parseInt(startPosition) - 1 == position) {
            Quote startQuote = quotes.get(Integer.parseInt(startPosition) - 1);
            String text = startQuote.text;
            // This branch sets plain text, so the attribution keeps the quote's own text color.
            text = text + "\n- Lord Buddha";
            holder.quoteText.setText(text);
            this.startPosition = null;
        } else {
            // This branch parses HTML, so a font tag colors the attribution green.
            String html = currentText + "<font color=#28B463 >\n- Lord Buddha</font>";
            holder.quoteText.setText(Html.fromHtml(html));
        }

        // Both buttons are set visible on every bind.
        holder.copyButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        // Fresh listeners are created on each bind so they hold this holder and position.
        holder.downloadButton.setOnClickListener(new SaveImageClickListener(this, holder));
        holder.copyButton.setOnClickListener(new InternetCheckClickListener(this, position));

        WallpaperClickListener clickListener = new WallpaperClickListener(this, holder);
        holder.wallpaperText.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is also used as the id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders per type, so a holder
        // created for one position is not rebound at another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidermain_row, parent, false);
        return new StatusSliderAdapter.SliderViewHolder(view);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because a zero width or height makes createBitmap throw.
     */
    public final Bitmap captureView(View view) {
        Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // Opaque white when the view has no background. The view itself is then drawn over it.
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return result;
    }

    /**
     * Draws src onto a bitmap of the same size and adds a faint, centered text mark near the lower
     * right corner.
     */
    public static final Bitmap addWatermark(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap result = Bitmap.createScaledBitmap(src, width, height, false);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0.0F, 0.0F, null);
        Paint paint = new Paint();
        // White; setAlpha below then replaces its alpha.
        paint.setColor(Color.WHITE);
        paint.setTextSize(30f);
        // An alpha of 70 out of 255 is about 27 percent opacity.
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Align.CENTER);
        // For a 720x1280 bitmap, the text is centered at x of about 533 with its baseline at y of
        // about 1231.
        canvas.drawText(" @ExampleAppHandle", (float) ((double) result.getWidth() / 1.35D), (float) ((double) result.getHeight() / 1.04D), paint);
        return result;
    }

    /**
     * No ads are requested here; the first bind starts them.
     */
    public StatusSliderAdapter(Context context, ArrayList quotes, String startPosition) {
        super();
        this.context = context;
        this.quotes = quotes;
        this.startPosition = startPosition;

    }

    /**
     * Looks up the row's views once per inflated slidermain_row.
     */
    public static final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView backgroundImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final RelativeLayout mainLayout;
        public final TextView wallpaperText;

        public SliderViewHolder(View itemView) {
            super(itemView);
            this.quoteText = itemView.findViewById(R.id.tvText_aboutview);
            this.backgroundImage = itemView.findViewById(R.id.ivImage_aboutview);
            this.copyButton = itemView.findViewById(R.id.copy_fab);
            this.downloadButton = itemView.findViewById(R.id.download_fab);
            this.mainLayout = itemView.findViewById(R.id.main_relative);
            this.wallpaperText=itemView.findViewById(R.id.txt_set_wallpaper);

        }
    }
}
