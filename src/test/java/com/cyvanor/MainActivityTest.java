/*
 * Robolectric tests that drive the main activity through launch, its menu and drawer items, the
 * back-press exit dialog, the rating prompts and review flow, and the alarm receiver's
 * notification. Most tests launch the activity and idle the main looper so posted work runs. They
 * then inspect shadows: started intents, shown dialogs, scheduled alarms, posted notifications and
 * logs. setUp clears the rating library's process-wide instance so each test sees a fresh install.
 * onlyWebPagesResolve and installPackage change what the package manager can resolve, so both the
 * store-app branch and the web-page branch can be reached.
 */
package com.cyvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adcore.AdLoadError;

import alarm.AlarmReceiver;

import app.gallery.TabPagerAdapter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hsalf.smilerating.SmileRating;

import hotchemi.android.rate.AppRate;

import listeners.ReviewRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.QuotesFragment;
import ui.QuotesListFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context, fetched again in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppRate keeps one instance for the process; each test is a fresh install.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    /**
     * Builds the activity through create, start and resume, then drains the main looper so work
     * posted during start-up has run before any assertion.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs pending main-looper tasks; tests call it after clicks whose effects may be posted
     * rather than run at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity start recorded by the application shadow. Each call consumes one,
     * and it returns null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Makes starts of unresolvable intents throw, with only https:// pages resolvable. */
    private void onlyWebPagesResolve(String url) {
        // With checkActivities on, starting an intent that nothing resolves throws, as on a
        // device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void startSetsUpToolbarDrawerTabsBannerAndAlarms() {
        MainActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Buddha Quotes", activity.getSupportActionBar().getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TabPagerAdapter tabs = (TabPagerAdapter) pager.getAdapter();
        // Two tabs, pictures then a quote list, with an offscreen limit of 2 so both pages are
        // kept.
        assertEquals(2, tabs.getCount());
        assertEquals("Pictures", tabs.getPageTitle(0));
        assertEquals("Quotes", tabs.getPageTitle(1));
        assertTrue(tabs.getItem(0) instanceof QuotesFragment);
        assertTrue(tabs.getItem(1) instanceof QuotesListFragment);
        assertEquals(2, pager.getOffscreenPageLimit());
        // The banner loaded: it shows and the pager keeps 150 px clear at the bottom.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // The banner loaded, so it is visible and the pager keeps 150 px of bottom padding.
        assertEquals(150, pager.getPaddingBottom());
        // A failed ad load, error code 3 here, drops the bottom padding back to 0.
        activity.adView.adListener.onAdFailed(new AdLoadError(3, "No fill"));
        assertEquals(0, pager.getPaddingBottom());
        // Start-up is also expected to log a native ad load under the MainActivity tag.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("Native ad loaded")));

        // Alarms only for the slots still ahead today, each repeating once a day.
        int[][] slots = {{7, 13}, {14, 12}, {21, 10}};
        // Recomputes the expected alarm ids: slot i gets id i+1 if its time today, with seconds
        // zeroed, is not yet past. At 15:00, for instance, only the 21:10 slot is ahead, so
        // expected is ["3"].
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) {
            Calendar slot = Calendar.getInstance();
            slot.set(Calendar.HOUR_OF_DAY, slots[i][0]);
            slot.set(Calendar.MINUTE, slots[i][1]);
            slot.set(Calendar.SECOND, 0);
            // Uses <= so a slot falling on the current millisecond still counts as ahead.
            if (System.currentTimeMillis() <= slot.getTimeInMillis()) {
                expected.add(String.valueOf(i + 1));
            }
        }
        List<String> scheduled = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Each alarm repeats daily and triggers no more than a minute in the past, which
            // allows for the time between scheduling and this check.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() >= System.currentTimeMillis() - 60000);
            // The saved broadcast targets AlarmReceiver and carries the slot id in first_intent.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
            scheduled.add(intent.getStringExtra("first_intent"));
        }
        // Sorted so the shadow's alarm order does not matter; the ids are single digits, so string
        // order matches numeric order.
        scheduled.sort(null);
        assertEquals(expected, scheduled);
    }

    @Test
    public void ratePromptShowsFromTheSecondLaunchUntilDeclined() {
        launch();
        // The first launch shows no rating prompt, while the second does, with three buttons.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        ShadowAlertDialog shadow = shadowOf(prompt);
        assertEquals("Rate this app", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().startsWith("If you enjoy playing this app"));
        assertEquals("Rate It Now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind Me Later", prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, Thanks", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // After "No, Thanks", a third launch shows no prompt.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Clears the shadow's latest-dialog record so the final null check sees only what the
        // third launch shows.
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A review manager that records the flows it launches. */
    private static final class RecordingReviewManager implements ReviewManager {
        /**
         * Does the real work of both calls: requestReviewFlow gives a completed ReviewInfo task,
         * and launchReviewFlow completes.
         */
        final FakeReviewManager fake;
        /**
         * The ReviewInfo passed to the last launchReviewFlow call; null means no launch since the
         * last reset.
         */
        ReviewInfo launched;

        RecordingReviewManager(Context context) {
            fake = new FakeReviewManager(context);
        }

        @Override
        public Task<Void> launchReviewFlow(android.app.Activity activity, ReviewInfo info) {
            launched = info;
            return fake.launchReviewFlow(activity, info);
        }

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return fake.requestReviewFlow();
        }
    }

    @Test
    public void reviewFlowLaunchesOnlyAfterASuccessfulRequest() {
        MainActivity activity = launch();
        // Start-up already set a review manager; the test then swaps in the recording one, which
        // the listener is expected to launch through.
        assertNotNull("requested at start", activity.manager);
        RecordingReviewManager manager = new RecordingReviewManager(activity);
        activity.manager = manager;
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // A successful request makes the listener launch the flow with the very ReviewInfo held by
        // that task.
        new ReviewRequestListener(activity).onComplete(request);
        assertSame(request.getResult(), manager.launched);

        manager.launched = null;
        // A failed task leaves launched null, so no flow starts.
        new ReviewRequestListener(activity).onComplete(Tasks.forException(new RuntimeException("no store")));
        assertNull(manager.launched);
    }

    private AlertDialog latestDialog() {
        // The dialogs checked here are AppCompat AlertDialogs, so the latest dialog shown is cast
        // to that type.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateUsMenuOpensTheStorePageOrTheWebPageAndLaterDismisses() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.item_rateus);
        AlertDialog dialog = latestDialog();
        assertEquals("Rate this app", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.rate_app_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.cyvanor", nextStarted().getDataString());

        shadowOf(activity).clickMenuItem(R.id.item_rateus);
        // Negative and neutral each dismiss the dialog; no start is asserted for them.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(latestDialog().isShowing());
        shadowOf(activity).clickMenuItem(R.id.item_rateus);
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(latestDialog().isShowing());

        // Once only the web page resolves, the same positive click falls back to the https store
        // page.
        onlyWebPagesResolve("https://play.google.com/store/apps/details?id=com.cyvanor");
        shadowOf(activity).clickMenuItem(R.id.item_rateus);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvanor", nextStarted().getDataString());
    }

    /**
     * Adds an installed package so checks for a vendor app can find it.
     */
    private void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void settingMenuOpensTheVendorAutoStartScreenOnlyWhereItExists() {
        MainActivity activity = launch();
        // A vendor brand plus its security package lets positive open that vendor's auto-start
        // settings activity and dismiss the dialog.
        ShadowBuild.setBrand("Xiaomi");
        installPackage("com.miui.securitycenter");
        shadowOf(activity).clickMenuItem(R.id.item_setting);
        AlertDialog dialog = latestDialog();
        assertEquals("Notification Setting", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity",
                nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // With a brand that has no such screen, positive starts nothing but still dismisses the
        // dialog.
        ShadowBuild.setBrand("google");
        shadowOf(activity).clickMenuItem(R.id.item_setting);
        dialog = latestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(nextStarted());
        assertFalse(dialog.isShowing());

        shadowOf(activity).clickMenuItem(R.id.item_setting);
        dialog = latestDialog();
        // Negative only dismisses.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareMenuOpensAChooserWithTheStoreLink() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.item_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a text/plain share intent whose text includes the store web link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.cyvanor"));
    }

    @Test
    public void backPressShowsTheExitDialogAndASecondPressLeaves() {
        MainActivity activity = launch();
        // The first back press shows the exit dialog instead of finishing; the dialog holds an ad
        // template and a smile rating preset to index 4.
        activity.onBackPressed();
        AlertDialog dialog = activity.alertDialog;
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ad_template));
        SmileRating smile = dialog.findViewById(R.id.smile_rating);
        assertEquals(4, smile.selectedSmile);
        // btn_no dismisses the dialog without finishing the activity.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Within 2 s a second press leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsShowsTheDialogAgainAndYesCloses() {
        MainActivity activity = launch();
        activity.onBackPressed();
        AlertDialog first = activity.alertDialog;
        // Advancing 2001 ms, just past the 2 s window, makes the next press start over: a new
        // dialog shows and the activity keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(activity.alertDialog != first && activity.alertDialog.isShowing());
        // btn_yes finishes the activity.
        activity.alertDialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedSmileLeadsTopRatingsToTheStoreAndThanksTheOthers() {
        MainActivity activity = launch();
        activity.onBackPressed();
        SmileRating smile = activity.alertDialog.findViewById(R.id.smile_rating);
        // Picking smile 1 thanks the user by toast and starts nothing.
        smile.selectSmile(1, smile.smiles.get(1), true, true);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        smile.selectSmile(4, smile.smiles.get(4), true, true);
        assertEquals("market://details?id=com.cyvanor", nextStarted().getDataString());
    }

    @Test
    public void destroyDismissesOpenDialogs() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Opens both the exit dialog and a plain Dialog, so destroy has two to dismiss.
        activity.onBackPressed();
        activity.dialog = new Dialog(activity);
        activity.dialog.show();
        // Steps down through pause and stop to destroy; afterwards neither dialog is showing.
        controller.pause().stop().destroy();
        assertFalse(activity.alertDialog.isShowing());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void alarmPostsAQuoteNotificationThatOpensTheApp() {
        Intent alarm = new Intent(app, AlarmReceiver.class).putExtra("first_intent", "2");
        // An intent that carries first_intent makes the receiver create its notification channel
        // and post one notification.
        new AlarmReceiver().onReceive(app, alarm);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(AlarmReceiver.CHANNEL_ID));
        android.app.Notification notification = shadowOf(manager).getAllNotifications().get(0);
        String text = shadowOf(notification).getContentText().toString();
        List<String> quotes = new ArrayList<>();
        // The posted text must be one of the quotes that Quote.fromAsset reads; assertTrue prints
        // the text if it fails.
        for (model.Quote quote : model.Quote.fromAsset(app)) {
            quotes.add(quote.text);
        }
        assertTrue(text, quotes.contains(text));
        // Tapping the notification opens MainActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // Without first_intent, the receiver posts nothing, so the count stays at 1.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertEquals("no first_intent, no new notification", 1, shadowOf(manager).size());
    }

    @Test
    public void drawerItemsActLikeTheMenuAndCloseTheDrawer() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.drawerLayout;
        // Opened without animation so the drawer is already settled; the listener is added
        // afterwards, so states records only the closing.
        drawer.openDrawer(GravityCompat.START, false);
        List<Integer> states = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Picking share in the drawer starts the same chooser as the menu item does.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.item_share));
        idle();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // The drawer slides shut.
        assertTrue(states.contains(DrawerLayout.STATE_SETTLING));
    }

    @Test
    public void drawerListsTheOtherAppsAndOpensTheTappedOnesStorePage() {
        MainActivity activity = launch();
        RecyclerView list = activity.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // The other-apps list has 18 rows; row 3 is bound and its text and icon are checked.
        assertEquals(18, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 3);
        assertEquals("Marathi Dinvishesh", ((TextView) holder.itemView.findViewById(R.id.tvText_aboutview)).getText().toString());
        assertNotNull(holder.itemView.findViewById(R.id.ivImage_aboutview).getBackground());
        holder.itemView.performClick();
        Intent store = nextStarted();
        assertEquals("market://details?id=com.marathi_daily_dinvisheshapp", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Row 17, the last, is bound and only its web page is made resolvable, so the tap falls
        // back to the https store link.
        adapter.onBindViewHolder(holder, 17);
        onlyWebPagesResolve("https://play.google.com/store/apps/details?id="
                + "com.motivationalquotes.hindimotivationalquotes.motivationalquotesinhindi.motivationhindi");
        holder.itemView.performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id=com.motivational"));
    }
}
