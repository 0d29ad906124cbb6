/*
 * Builds the app's main screen: a toolbar tied to a navigation drawer whose header lists other
 * apps, a tabbed ViewPager, and a banner ad whose outcome sets the pager's bottom padding.
 * onCreate also starts a native ad load, an AppRate prompt, an in-app review request, and up to
 * three daily notification alarms for the time slots not yet passed today. The options menu and
 * the drawer share one handler, because onNavigationItemSelected forwards to
 * onOptionsItemSelected. A back press builds an exit dialog guarded by isExitDialogShowing, and
 * onDestroy dismisses whatever alertDialog and dialog refer to.
 */
package com.cyvanor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adcore.AdEventListener;
import adcore.AdLoadError;

import ads.slider.EmptyAdListener;

import app.gallery.OtherAppsAdapter;
import app.gallery.TabPagerAdapter;

import alarm.AlarmReceiver;

import autostart.AutoStartHelper;

import com.cyvanor.nativeads.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.hsalf.smilerating.SmileRating;

import hotchemi.android.rate.AppRate;

import listeners.ExitNoListener;
import listeners.ExitYesListener;
import listeners.NativeAdLoadedListener;
import listeners.RateDialogListener;
import listeners.RateDismissListener;
import listeners.RateLaterListener;
import listeners.RateNowListener;
import listeners.RatingSelectedListener;
import listeners.ReviewRequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import m4.q0_2;

import model.AppItem;

/**
 * Implementing the drawer interface lets onCreate register the activity itself, so drawer taps
 * arrive at onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final Integer REQUEST_CODE = 1;
    public AdView adView;
    /**
     * Refers to the most recent exit dialog built by onBackPressed; a later back press that builds
     * a new dialog replaces the reference, and onDestroy dismisses the current one.
     */
    public AlertDialog alertDialog;
    /**
     * onDestroy dismisses this dialog when it is non-null, in its own try block after alertDialog.
     */
    public Dialog dialog;
    public DrawerLayout drawerLayout;
    public q6.a exitDialogHelper;
    public RecyclerView recyclerView;
    public q0_2 adConfig;
    /**
     * Created in onCreate, which starts its review flow request there and hands the completed task
     * to ReviewRequestListener.
     */
    public ReviewManager manager;
    /**
     * Set when an exit dialog is built and cleared by a delayed Runnable 2000 ms later; while it
     * is true, onBackPressed falls through to the default back handling instead of building
     * another dialog.
     */
    public boolean isExitDialogShowing = false;

    /**
     * Builds a new three-button dialog on each call; it is reached from the rate menu item,
     * separately from the AppRate prompt that onCreate sets up.
     */
    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.rate_app_title);
        builder.setMessage(R.string.rate_app_message);
        // Only the positive button's listener is given the activity; the negative and neutral
        // buttons each get their own RateLaterListener instance.
        RateNowListener rateNowListener = new RateNowListener(this);
        builder.setPositiveButton(R.string.rate_btn_pos, rateNowListener);
        RateLaterListener negativeListener = new RateLaterListener();
        builder.setNegativeButton(R.string.rate_btn_neg, negativeListener);
        RateLaterListener neutralListener = new RateLaterListener();
        builder.setNeutralButton(R.string.rate_btn_nut, neutralListener);
        RateDismissListener dismissListener = new RateDismissListener();
        // The dismiss listener runs however the dialog closes, whether by a button or by
        // cancelling it.
        builder.setOnDismissListener(dismissListener);
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_main);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes getSupportActionBar return the
        // toolbar's action bar here, so show() has a target.
        getSupportActionBar().show();
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer so that tapping it opens
        // and closes the drawer; the two strings describe the open and close actions for
        // accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle can keep its icon in step with the drawer as the drawer
        // slides.
        this.drawerLayout.addDrawerListener(toggle);
        // Sync the toggle indicator with the current state of the start drawer
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list leaves the menu icons in their own colours rather than applying the
        // default tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // The other apps in the drawer's header, in MarketClickListener's order
        ArrayList<AppItem> apps = new ArrayList<>();
        // The three arrays are read in parallel by index. labels and icons need at least as many
        // entries as packages, and an entry without a resource id yields 0.
        String[] packages = getResources().getStringArray(R.array.other_app_packages);
        TypedArray labels = getResources().obtainTypedArray(R.array.other_app_labels);
        TypedArray icons = getResources().obtainTypedArray(R.array.other_app_icons);
        for (int i = 0; i < packages.length; i++) {
            apps.add(new AppItem(labels.getResourceId(i, 0), icons.getResourceId(i, 0), packages[i]));
        }
        // TypedArrays have to be recycled once they are read; both are finished with here because
        // the loop above has copied the ids into AppItems.
        labels.recycle();
        icons.recycle();
        // The list is found in the drawer's first header view, not in the activity layout, so it
        // scrolls inside the drawer.
        this.recyclerView = (RecyclerView) navigationView.getHeaderView(0).findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new OtherAppsAdapter(apps, this));
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their pages.
        viewPager.setOffscreenPageLimit(2);
        // Creates the tabs from the adapter's pages and keeps the selected tab in step with
        // swipes.
        tabLayout.setupWithViewPager(viewPager);
        // The rate prompt needs no days since install and two launches, so it can show from the
        // second launch; after "later" it waits two days. Not in debug mode, which would show it on
        // every launch.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(2)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new RateDialogListener(this))
                .monitor();
        // Shows the prompt only when the thresholds configured just above are met; otherwise this
        // call does nothing visible.
        AppRate.showRateDialogIfMeetsConditions(this);
        this.manager = ReviewManagerFactory.create(this);
        // The review flow is requested on every creation of the activity, and the listener
        // receives the activity along with the finished Task.
        Task<ReviewInfo> task = this.manager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewRequestListener(this));
        // The ads SDK is started before either ad request below, with a completion listener that
        // does nothing.
        MobileAds.initialize(this, new InitCompleteListener());
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // The banner starts with no padding reserved for it; this listener sets the pager's bottom
        // padding according to whether the banner loads or fails.
        this.adView.setAdListener(new AdEventListener() {
            @Override
            public final void onAdFailed(AdLoadError loadAdError) {
                // onAdFailed resets the pager padding to zero, giving the pager the full height.
                viewPager.setClipToPadding(false);
                viewPager.setPadding(0, 0, 0, 0);
            }

            @Override
            public final void onAdLoaded() {
                // onAdLoaded shows the banner and reserves 150 px at the pager's bottom.
                // setClipToPadding(false) still lets pages draw into that strip.
                MainActivity.this.adView.setVisibility(View.VISIBLE);
                viewPager.setClipToPadding(false);
                viewPager.setPadding(0, 0, 0, 150);
            }
        });
        // A separate native ad load keyed by the native_ad_id string. Loaded ads go to
        // NativeAdLoadedListener, which is given the activity, and ad events go to
        // EmptyAdListener.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_id));
        adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(this));
        adLoaderBuilder.withAdListener(new EmptyAdListener());
        try {
            // Native ad options are passed through the builder's b field. A RemoteException is
            // caught and handed to y20.h with a message, so the ad loader is still built and its
            // request still sent below.
            adLoaderBuilder.b.t2(new qm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            y20.h("Failed to specify native ad options", e);
        }
        adLoaderBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));
        // Schedule the notification alarms for the rest of the day
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts at today's date and the current time. Setting the hour,
        // minute and second moves it to 07:13:00 today while keeping the current milliseconds.
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 13);
        calendar.set(Calendar.SECOND, 0);
        // A slot is scheduled only if its time today is still ahead. For example, a launch at
        // 15:00 skips 07:13 and 14:12 and schedules only 21:10, while a launch at 06:00 schedules
        // all three.
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            // Repeats once a day. Request codes 0, 1 and 2 keep the
            // three PendingIntents distinct, so one slot does not replace another.
            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first_intent extra (1, 2 or 3) tells AlarmReceiver which slot fired. The alarm
            // uses RTC_WAKEUP, so it can wake the device at that wall-clock time.
            intent.putExtra("first_intent", "1");
            ((AlarmManager) getSystemService("alarm")).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Calendar calendar2 = Calendar.getInstance();
        // Second slot at 14:12:00 today, using request code 1 and extra 2, with the same check
        // that the time has not passed.
        calendar2.set(Calendar.HOUR_OF_DAY, 14);
        calendar2.set(Calendar.MINUTE, 12);
        calendar2.set(Calendar.SECOND, 0);
        if (System.currentTimeMillis() <= calendar2.getTimeInMillis()) {
            Intent intent2 = new Intent(this, AlarmReceiver.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("first_intent", "2");
            ((AlarmManager) getSystemService("alarm")).setRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(getApplicationContext(), 1, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Calendar calendar3 = Calendar.getInstance();
        // Third slot at 21:10:00 today, using request code 2 and extra 3.
        calendar3.set(Calendar.HOUR_OF_DAY, 21);
        calendar3.set(Calendar.MINUTE, 10);
        calendar3.set(Calendar.SECOND, 0);
        // A launch after 21:10:00 passes none of the three checks, so it schedules no alarm at
        // all.
        if (System.currentTimeMillis() <= calendar3.getTimeInMillis()) {
            Intent intent3 = new Intent(this, AlarmReceiver.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When a later launch schedules a slot again, FLAG_UPDATE_CURRENT reuses that slot's
            // PendingIntent and refreshes its extras. Calling setRepeating with the same
            // PendingIntent replaces the earlier alarm instead of adding a second one.
            intent3.putExtra("first_intent", "3");
            ((AlarmManager) getSystemService("alarm")).setRepeating(AlarmManager.RTC_WAKEUP, calendar3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(getApplicationContext(), 2, intent3, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dismissal sits in its own try block, so an exception from the first still lets the
        // second run; exceptions are only printed.
        try {
            AlertDialog alertDialog = this.alertDialog;
            // Null when no exit dialog was ever built during this activity's life.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Only forwards to the superclass.
        super.onPause();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every matched case returns true to mark the item as handled; any other id goes to the
        // superclass in the default case.
        switch (menuItem.getItemId()) {
            case R.id.item_rateus:
                showRateDialog();
                return true;
            case R.id.item_setting:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Html.fromHtml turns plain newlines into spaces, so each newline is first
                // replaced with a br tag to keep the line breaks in the shown message.
                String message = "To Get Daily Notification Of <b>Buddha Quotes in Hindi </b> Please Grant AutoStart Permission by </b><b>Clicking OK </b> \n<div style=\"text-align: center\">OR </div> Follow Steps:-\n<b>Settings -> Apps -> Buddha Quotes in Hindi App -> AutoStart</b> ".replace("\n", "<br>");
                builder.setTitle("Notification Setting");
                builder.setMessage(Html.fromHtml(message));
                // Cancelable, so the back key closes the dialog without either button.
                builder.setCancelable(true);
                // Opens the vendor specific auto start settings screen
                DialogInterface.OnClickListener autoStartListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        MainActivity activity = MainActivity.this;
                        // The brand is lower-cased before matching so that differences in the case
                        // of Build.BRAND do not matter. A brand matched by no branch opens
                        // nothing, and the dialog is just cancelled.
                        String brand = Build.BRAND;
                        Locale locale = Locale.getDefault();
                        String lowerBrand = brand.toLowerCase(locale);
                        if (lowerBrand.equals("asus")) {
                            // Every branch checks first that the vendor package is installed; a
                            // failed launch is printed and, where a nested catch exists, the next
                            // candidate screen is tried.
                            if (AutoStartHelper.isPackageInstalled(activity, "com.asus.mobilemanager")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.asus.mobilemanager",
                                            "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        AutoStartHelper.openComponent(activity, "com.asus.mobilemanager",
                                                "com.asus.mobilemanager.autostart.AutoStartActivity");
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } else if (lowerBrand.equals("xiaomi") || lowerBrand.equals("redmi")) {
                            if (AutoStartHelper.isPackageInstalled(activity, "com.miui.securitycenter")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.miui.securitycenter",
                                            "com.miui.permcenter.autostart.AutoStartManagementActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (lowerBrand.equals("letv")) {
                            if (AutoStartHelper.isPackageInstalled(activity, "com.letv.android.letvsafe")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.letv.android.letvsafe",
                                            "com.letv.android.letvsafe.AutobootManageActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (lowerBrand.equals("honor")) {
                            // The Honor branch opens the same first screen as the Huawei branch
                            // but has no second screen to fall back to.
                            if (AutoStartHelper.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.huawei.systemmanager",
                                            "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (lowerBrand.equals("huawei")) {
                            if (AutoStartHelper.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.huawei.systemmanager",
                                            "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        AutoStartHelper.openComponent(activity, "com.huawei.systemmanager",
                                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } else if (lowerBrand.equals("oppo")) {
                            // Either of the two packages being installed enters this branch. The
                            // screens are then tried in order: first com.coloros.safecenter, then
                            // com.oppo.safe, then a second com.coloros.safecenter screen.
                            if (AutoStartHelper.isPackageInstalled(activity, "com.coloros.safecenter")
                                    || AutoStartHelper.isPackageInstalled(activity, "com.oppo.safe")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.coloros.safecenter",
                                            "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        AutoStartHelper.openComponent(activity, "com.oppo.safe",
                                                "com.oppo.safe.permission.startup.StartupAppListActivity");
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        try {
                                            AutoStartHelper.openComponent(activity, "com.coloros.safecenter",
                                                    "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else if (lowerBrand.equals("vivo")) {
                            // Same pattern as the branch above: either package enters it, and
                            // three screens are tried in turn across the two packages.
                            if (AutoStartHelper.isPackageInstalled(activity, "com.iqoo.secure")
                                    || AutoStartHelper.isPackageInstalled(activity, "com.vivo.permissionmanager")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.iqoo.secure",
                                            "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        AutoStartHelper.openComponent(activity, "com.vivo.permissionmanager",
                                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        try {
                                            AutoStartHelper.openComponent(activity, "com.iqoo.secure",
                                                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else if (lowerBrand.equals("nokia")) {
                            if (AutoStartHelper.isPackageInstalled(activity, "com.evenwell.powersaving.g3")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.evenwell.powersaving.g3",
                                            "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (lowerBrand.equals("samsung")) {
                            if (AutoStartHelper.isPackageInstalled(activity, "com.samsung.android.lool")) {
                                try {
                                    AutoStartHelper.openComponent(activity, "com.samsung.android.lool",
                                            "com.samsung.android.sm.ui.battery.BatteryActivity");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (lowerBrand.equals("oneplus") && AutoStartHelper.isPackageInstalled(activity, "com.oneplus.security")) {
                            // For this brand the install check is part of the else-if condition
                            // itself; if the package is missing, nothing is opened and control
                            // goes straight to the cancel.
                            try {
                                AutoStartHelper.openComponent(activity, "com.oneplus.security",
                                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs after whichever branch ran, so pressing OK closes the dialog
                        // whether or not a settings screen opened.
                        dialogInterface.cancel();
                    }
                };
                builder.setPositiveButton("OK", autoStartListener);
                CancelClickListener cancelListener = new CancelClickListener();
                // The negative button does nothing except cancel the dialog.
                builder.setNegativeButton("Not Now", cancelListener);
                builder.create().show();
                return true;
            case R.id.item_share:
                try {
                    // A plain-text send intent whose text embeds this app's package name in a
                    // store link; the chooser lets the user pick which app shares it.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent.putExtra("android.intent.extra.TEXT", "\nGet 1500+ Great Buddha Quotes & Saying in Hindi. Let me recommend you this application.\n Kindly Download and Share app with your Family & friends . Click on the Below Link To Get the application.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    // Any exception raised while building or starting the chooser is swallowed,
                    // and the case still returns true.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
                return true;
            default:
                // Lets the superclass handle items not matched above.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * The drawer's items are the options menu's: they do the same, then close the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The result is ignored, so the drawer closes even when the item was not handled above.
        onOptionsItemSelected(menuItem);
        this.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // A back press that arrives while the flag is set goes to the default back handling
        // instead of building a second exit dialog.
        if (this.isExitDialogShowing) {
            super.onBackPressed();
            return;
        }
        // The flag is set before the dialog is built, so the guard above applies at once.
        this.isExitDialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog supplies the container the view is placed
        // in.
        View dialogView = getLayoutInflater().inflate(R.layout.layout_exit_dialog, null);
        builder.setView(dialogView);
        this.alertDialog = builder.create();
        // show() comes before the lookups below because the dialog installs its content view,
        // including the inflated layout, when it is first shown; the views are then found through
        // the dialog rather than the activity.
        this.alertDialog.show();
        TemplateView templateView = (TemplateView) this.alertDialog.findViewById(R.id.ad_template);
        Button yesButton = (Button) this.alertDialog.findViewById(R.id.btn_yes);
        Button noButton = (Button) this.alertDialog.findViewById(R.id.btn_no);
        SmileRating smileRating = (SmileRating) this.alertDialog.findViewById(R.id.smile_rating);
        // Preselect the top smile
        smileRating.selectedSmile = 4;
        // The field and selectSmile are both set with index 4, and the view passed is taken from
        // the smiles list at that same index.
        smileRating.selectSmile(4, smileRating.smiles.get(4), true, false);
        smileRating.setTextSelectedColor(Color.WHITE);
        // Rating choices go to a listener that holds both the activity and the rating view.
        smileRating.setOnRatingSelectedListener(new RatingSelectedListener(this, smileRating));
        // Yes and No each get their own listener, and both listeners hold the activity.
        yesButton.setOnClickListener(new ExitYesListener(this));
        noButton.setOnClickListener(new ExitNoListener(this));
        // A Handler made with no arguments posts to the looper of the calling thread, here the
        // main thread, so the flag is cleared on the same thread that reads it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Once the flag is cleared, the next back press builds a fresh exit dialog and
                // replaces the alertDialog reference.
                MainActivity.this.isExitDialogShowing = false;
            }
        }, 2000L);
    }
}
