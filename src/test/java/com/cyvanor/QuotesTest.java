/*
 * Robolectric tests that drive the quote app's screens: the main activity's picture grid and text
 * list, the two quote sliders and the section fragment. Each test builds an activity with setup()
 * and then drains the paused main looper with idle or idleFor, so that posted work such as stub ad
 * loads, countdown ticks and reward callbacks runs before the assertions. setUp reads the expected
 * quotes with Quote.fromAsset and clears the rating library's static singleton. Copy, save and
 * wallpaper actions are checked through their effects: the clipboard, the latest toast and dialog,
 * the files under Pictures/BuddhaQuotesApp and the shadow wallpaper manager.
 */
package com.cyvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.BooksQuoteAdapter;
import app.gallery.StatusSliderAdapter;

import com.cyvanor.activity.QuotesSliderMainActivity;
import com.cyvanor.activity.TextQuotesSliderActivity;
import com.gusakov.library.PulseCountDown;

import model.Quote;
import nativeads.NativeAdAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ui.SectionFragment;

/**
 * The Robolectric runner gives each test a fresh Application, so system-service shadows such as
 * the clipboard, toasts and permissions start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    private Application app;
    /**
     * Expected quotes in adapter order; list positions and the position extras in intents index
     * into this list.
     */
    private List<Quote> quotes;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        quotes = Quote.fromAsset(app);
        // AppRate keeps one instance for the process; each test is a fresh install.
        org.robolectric.util.ReflectionHelpers.setStaticField(hotchemi.android.rate.AppRate.class, "singleton", null);
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock, so delayed
     * posts such as countdown ticks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the fake clock forward by millis and runs each task that falls due, which lets
     * countdowns finish without real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void offline() {
        // With a null active network, getActiveNetworkInfo returns null, so connectivity checks
        // see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void grantStorage() {
        // Until this is called, checks for the external-storage write permission fail, which
        // saveWithoutPermissionOnlyRequestsIt relies on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null instead of throwing when nothing was copied, so a test can assert that a
        // cancelled action left the clipboard empty; only the first clip item is read.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static File[] savedImages() {
        // listFiles returns null while the folder does not exist, which becomes an empty array so
        // file counts start at zero.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "BuddhaQuotesApp").listFiles();
        return files == null ? new File[0] : files;
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private MainActivity launchMain() {
        // setup() runs create, start, post-create, resume and visible; the idle then runs what
        // those steps posted, such as ad loads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(MainActivity activity, int page) {
        // Takes the ViewPager child at index page and finds its list; tests use 0 for the picture
        // grid and 1 for the text list, relying on the neighbouring page already being built.
        return (RecyclerView) ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager))
                .getChildAt(page).findViewById(R.id.rv_load_dashboard);
    }

    /**
     * Creates and binds a holder through the adapter instead of scrolling, so rows far off screen,
     * such as the ad at position 6, can be checked; the holder is never attached to the list.
     */
    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** A quote slider opened on position 3, its ads loaded. */
    private QuotesSliderMainActivity launchSlider() {
        // Position 3 is the value that START_INDEX is later checked against.
        Intent intent = new Intent(app, QuotesSliderMainActivity.class)
                .putExtra("status", quotes.get(3).text).putExtra("status_clicked_position", 3);
        QuotesSliderMainActivity activity = Robolectric.buildActivity(QuotesSliderMainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static StatusSliderAdapter.SliderViewHolder page(Activity activity, int position) {
        // ViewPager2's only child is its RecyclerView; findViewHolderForAdapterPosition returns
        // null for a page that is not laid out.
        ViewPager2 pager = activity.findViewById(R.id.slider_pager);
        return (StatusSliderAdapter.SliderViewHolder) ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(position);
    }

    /**
     * Native graphics mode makes Canvas draw real pixels, so the background bitmap and the colour
     * comparison below mean something.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridShowsEveryQuoteOverABackgroundAndOpensTheSliderAtTheTappedOne() throws Exception {
        MainActivity activity = launchMain();
        RecyclerView grid = list(activity, 0);
        assertEquals(quotes.size(), grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(1);
        // Grid rows show the quote with a fixed attribution suffix, while list rows show the bare
        // text.
        assertEquals(quotes.get(1).text + " -Lord Buddha",
                ((TextView) row.itemView.findViewById(R.id.tvText_aboutview)).getText().toString());
        // A real pause followed by an idle gives background image loading time to post its result;
        // without it the ImageView may still hold no BitmapDrawable.
        Thread.sleep(500);
        idle();
        ImageView background = row.itemView.findViewById(R.id.ivImage_aboutview);
        assertTrue(background.getDrawable() instanceof BitmapDrawable);
        row.itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(QuotesSliderMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(quotes.get(1).text, open.getStringExtra("status"));
        assertEquals(1, open.getIntExtra("status_clicked_position", -1));
        // Only the presence of imageId is checked, not its value.
        assertTrue(open.hasExtra("imageId"));

        // The slider page's copy and save buttons draw in their own colours, each under its word.
        StatusSliderAdapter.SliderViewHolder page = page(Robolectric.buildActivity(QuotesSliderMainActivity.class, open).setup().get(), 1);
        // The page was measured and laid out by setup, so its width and height are non-zero and
        // createBitmap does not throw.
        Bitmap shot = Bitmap.createBitmap(page.itemView.getWidth(), page.itemView.getHeight(), Bitmap.Config.ARGB_8888);
        page.itemView.draw(new Canvas(shot));
        View copy = page.copyButton, save = page.downloadButton;
        assertNotEquals(shot.getPixel((copy.getLeft() + copy.getRight()) / 2, (copy.getTop() + copy.getBottom()) / 2),
                shot.getPixel((save.getLeft() + save.getRight()) / 2, (save.getTop() + save.getBottom()) / 2));
        for (String word : new String[] {"Copy", "Save"}) {
            ArrayList<View> labels = new ArrayList<>();
            // findViewsWithText matches text that contains the word, ignoring case, so exactly one
            // match means no other view on the page mentions it; isShown also checks every
            // parent's visibility.
            page.itemView.findViewsWithText(labels, word, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(word, labels.size() == 1 && labels.get(0).isShown());
        }
    }

    @Test
    public void listShowsEveryQuoteWithANativeAdRowAfterEverySixAndOpensTheTextSlider() {
        MainActivity activity = launchMain();
        RecyclerView list = list(activity, 1);
        NativeAdAdapter adapter = (NativeAdAdapter) list.getAdapter();
        // One ad row follows each full group of six quotes: with 20 quotes, 20 + 20 / 6 = 23 rows,
        // and the integer division drops a trailing partial group.
        assertEquals(quotes.size() + quotes.size() / 6, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Ads sit at positions 6, 13, 20 and so on, so list position p holds quotes.get(p - p
            // / 7); position 7 gives quote 6, as checked below.
            assertEquals("row " + position, position % 7 == 6, adapter.getItemViewType(position) == NativeAdAdapter.AD_VIEW_TYPE);
        }
        RecyclerView.ViewHolder ad = bind(list, 6);
        // The stub native loader posts its ad, so the container only turns visible once this idle
        // runs.
        idle();
        assertEquals(View.VISIBLE, ad.itemView.findViewById(R.id.ad_container).getVisibility());
        RecyclerView.ViewHolder row = bind(list, 7);
        TextView text = row.itemView.findViewById(R.id.tvText_aboutview);
        assertEquals(quotes.get(6).text, text.getText().toString());
        text.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TextQuotesSliderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(quotes.get(6).text, open.getStringExtra("status"));
        assertEquals(6, open.getIntExtra("status_clicked_position", -1));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void slidersPageTheQuotesFromTheTappedOneAndLoadTheirAds() {
        QuotesSliderMainActivity activity = launchSlider();
        ViewPager2 pager = activity.findViewById(R.id.slider_pager);
        assertEquals(quotes.size(), pager.getAdapter().getItemCount());
        assertEquals(3, pager.getCurrentItem());
        // The static START_INDEX holds this launch's position, 3.
        assertEquals(3, QuotesSliderMainActivity.START_INDEX);
        // Only the start of the page text is compared; anything shown after the quote is not
        // checked.
        assertTrue(page(activity, 3).quoteText.getText().toString().startsWith(quotes.get(3).text));
        assertNotNull(activity.adapter.interstitialAd);
        assertNotNull(activity.adapter.rewardedAd);
        // The load listener's log line appears only after idle, because the stub ads report their
        // loads through the main looper.
        assertTrue(ShadowLog.getLogsForTag("secondActivity").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
        // Recreated on another page, as after a rotation, that page still shows its own quote.
        ActivityController<QuotesSliderMainActivity> turned = Robolectric.buildActivity(QuotesSliderMainActivity.class, activity.getIntent()).setup();
        ((ViewPager2) turned.get().findViewById(R.id.slider_pager)).setCurrentItem(6, false);
        idle();
        // recreate() destroys and rebuilds the activity through saved instance state, as a
        // configuration change does, so the check below shows that page 6 is restored.
        turned.recreate();
        idle();
        assertTrue(page(turned.get(), 6).quoteText.getText().toString().startsWith(quotes.get(6).text));

        // Cleared so that the onAdLoaded check below can only be met by the text slider's own
        // load.
        ShadowLog.reset();
        Intent intent = new Intent(app, TextQuotesSliderActivity.class).putExtra("status_clicked_position", 5);
        TextQuotesSliderActivity text = Robolectric.buildActivity(TextQuotesSliderActivity.class, intent).setup().get();
        idle();
        assertEquals(5, ((ViewPager2) text.findViewById(R.id.slider_pager)).getCurrentItem());
        assertTrue(page(text, 5).quoteText.getText().toString().startsWith(quotes.get(5).text));
        assertTrue(ShadowLog.getLogsForTag("secondActivity").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
    }

    @Test
    public void sliderCopyCountsDownThenCopiesAfterTheAdsReward() {
        QuotesSliderMainActivity activity = launchSlider();
        page(activity, 3).copyButton.performClick();
        Dialog dialog = latestDialog();
        // The countdown starts at 7. After 4 s the dialog is still open and nothing is copied;
        // after 8 s it is closed, and the next idle runs the stub ad's posted reward, which leads
        // to the copy.
        assertEquals("7", ((PulseCountDown) dialog.findViewById(R.id.pulseCountDown)).getText().toString());
        idleFor(4000);
        assertTrue(dialog.isShowing());
        assertNull(clipboard());
        idleFor(4000);
        assertFalse(dialog.isShowing());
        idle();
        assertEquals(quotes.get(3).text, clipboard());
        assertEquals("Text Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sliderCopyWithoutAnAdCopiesAtOnceAndCancelCopiesNothing() {
        QuotesSliderMainActivity activity = launchSlider();
        page(activity, 3).copyButton.performClick();
        idle();
        // Cancelling before the countdown ends stops the pending copy, so the clipboard is still
        // empty 8 s later.
        latestDialog().findViewById(R.id.btn_cancle).performClick();
        idleFor(8000);
        assertNull(clipboard());

        // With the interstitial cleared, the copy happens once the clock has moved 8 s, with no ad
        // step and no extra idle.
        activity.adapter.interstitialAd = null;
        page(activity, 3).copyButton.performClick();
        idleFor(8000);
        assertEquals(quotes.get(3).text, clipboard());
    }

    @Test
    public void offlineCopySaveAndWallpaperOnlyToastOrSaveAtOnce() {
        QuotesSliderMainActivity activity = launchSlider();
        offline();
        grantStorage();
        // Remembered so the later checks can show that no new dialog opened.
        Dialog before = latestDialog();
        page(activity, 3).copyButton.performClick();
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
        page(activity, 3).wallpaperText.performClick();
        // Both copy and wallpaper, when offline, only show the connection toast: two toasts in
        // total and no dialog.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(before, latestDialog());
        // Offline, the image is saved without an ad.
        page(activity, 3).downloadButton.performClick();
        assertEquals(before, latestDialog());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image Save in the Gallary\n"));
        // One save leaves at least two files in the folder, as the watermark test also counts.
        assertTrue(savedImages().length >= 2);
    }

    @Test
    public void saveWithoutPermissionOnlyRequestsIt() {
        QuotesSliderMainActivity activity = launchSlider();
        Dialog before = latestDialog();
        page(activity, 3).downloadButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // REQUEST_CODE is a boxed Integer, so intValue selects the int overload of assertEquals
        // instead of the Object one.
        assertEquals(MainActivity.REQUEST_CODE.intValue(), request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(before, latestDialog());
        // Nothing is written while the permission is missing.
        assertEquals(0, savedImages().length);
    }

    @Test
    public void sliderSaveWatchesTheAdThenWritesTheWatermarkedImage() {
        QuotesSliderMainActivity activity = launchSlider();
        grantStorage();
        page(activity, 3).downloadButton.performClick();
        Dialog dialog = latestDialog();
        // Reference kept for the assertNotSame check below.
        Object ad = activity.adapter.rewardedAd;
        dialog.findViewById(R.id.btn_watch).performClick();
        // The watch click writes one file at once. The stub ad's callbacks are posted to the main
        // looper, so the next idle runs them, which writes the second file and closes the dialog.
        assertEquals(1, savedImages().length);
        idle();
        assertEquals(2, savedImages().length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image Save in the Gallary\n" + Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/BuddhaQuotesApp/"));
        assertFalse(dialog.isShowing());
        // The dismissed ad is replaced by a new one.
        assertNotNull(activity.adapter.rewardedAd);
        assertNotSame(ad, activity.adapter.rewardedAd);

        // A second save opens a new dialog, and its cancel button closes it.
        page(activity, 3).downloadButton.performClick();
        latestDialog().findViewById(R.id.btn_cancle).performClick();
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void failedSaveSaysSo() throws Exception {
        QuotesSliderMainActivity activity = launchSlider();
        // Offline, so the save runs at once without the ad dialog, as the offline test shows.
        offline();
        grantStorage();
        // A dangling link where the folder should be: the folder can't be made.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Files.createSymbolicLink fails on file systems without symlink support; here the link
        // target never exists, so the folder cannot be created through the link.
        java.nio.file.Files.createSymbolicLink(new File(pictures, "BuddhaQuotesApp").toPath(), new File(pictures, "gone").toPath());
        page(activity, 3).downloadButton.performClick();
        assertEquals("Problem in Saving the Image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperIsSetAfterTheCountdownWithOrWithoutAnAd() {
        QuotesSliderMainActivity activity = launchSlider();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        page(activity, 3).wallpaperText.performClick();
        // 8 s covers the countdown that starts at 7; the following idle runs the stub
        // interstitial's posted callbacks, after which the wallpaper is set.
        idleFor(8000);
        idle();
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap it was given for the system flag.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        ShadowToast.reset();
        // Without an interstitial, the countdown alone leads to the wallpaper being set, so no
        // extra idle follows.
        activity.adapter.interstitialAd = null;
        page(activity, 3).wallpaperText.performClick();
        idleFor(8000);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listRowCopiesSavesAndSharesItsQuote() {
        MainActivity activity = launchMain();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Switching to the list page lets its rows be laid out; findViewHolderForAdapterPosition
        // returns null for rows that are not.
        idle();
        RecyclerView list = list(activity, 1);
        BooksQuoteAdapter.BooksViewHolder row = (BooksQuoteAdapter.BooksViewHolder)
                list.findViewHolderForAdapterPosition(1);
        row.copyButton.performClick();
        idleFor(8000);
        idle();
        assertEquals(quotes.get(1).text, clipboard());

        // Share and save without permission only ask for it.
        row.shareButton.performClick();
        // Robolectric records a permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        grantStorage();
        // As on a device, the public Pictures folder lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        row.shareButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The image goes out as a content Uri that the receiving app can read.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // Querying the Uri through the content resolver shows that a provider serves it, and a
        // SIZE above zero shows that the shared image was written.
        try (android.database.Cursor file = app.getContentResolver().query(image, null, null, null, null)) {
            assertTrue(file.moveToFirst() && file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }

        row.saveButton.performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.btn_watch).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image Save in the Gallary\n"));
        assertFalse(dialog.isShowing());
        assertEquals(3, savedImages().length);
    }

    @Test
    public void sectionPageShowsItsNumberOrOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SectionFragment third = new SectionFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", 3);
        third.setArguments(args);
        SectionFragment plain = new SectionFragment();
        // Both fragments go into the same container, and commitNow creates their views before the
        // assertions run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, third)
                .add(android.R.id.content, plain).commitNow();
        assertEquals("section 3", ((TextView) third.getView().findViewById(R.id.section_label)).getText().toString());
        // A fragment given no arguments shows section 1.
        assertEquals("section 1", ((TextView) plain.getView().findViewById(R.id.section_label)).getText().toString());
    }
}
