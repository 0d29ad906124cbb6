package com.cyvanor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.TabPagerAdapter;

import alarm.AlarmReceiver;

import autostart.AutoStartHelper;

import com.cyvanor.nativeads.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hsalf.smilerating.SmileRating;

import d.c;
import d.h_2;
import d.p_2;

import listeners.ExitNoListener;
import listeners.ExitYesListener;
import listeners.InitAdsCallback;
import listeners.NativeAdFailedListener;
import listeners.NativeAdLoadedListener;
import listeners.RateDialogListener;
import listeners.RateDismissListener;
import listeners.RateLaterListener;
import listeners.RateNowListener;
import listeners.RatingSelectedListener;

import i6.r;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import m4.q0_2;

import o6.b0_2;

import s6.m_2;

/**
 * Main screen with the drawer, tabbed pager, banner and native ads, rate prompts, notification
 * alarms and the double-back exit dialog.
 */
public class MainActivity extends h_2 implements NavigationView.a {
    public static final Integer REQUEST_CODE = 1;
    public AdView adView;
    public androidx.appcompat.app.b_2 alertDialog;
    public Dialog dialog;
    public DrawerLayout drawerLayout;
    public q6.a exitDialogHelper;
    public RecyclerView recyclerView;
    public q0_2 adConfig;
    public i6.b_2 manager;
    /**
     * Set on the first back press and cleared 2000 ms later. A second press inside that window
     * exits instead of showing the dialog again.
     */
    public boolean isExitDialogShowing = false;

    /**
     * Rate prompt opened from the menu. Negative and neutral both use RateLaterListener, each with
     * its own instance, and RateDismissListener is attached as well.
     */
    public final void showRateDialog() {
        androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this);
        AlertController.b_2 alertParams = builder.a;
        alertParams.d = alertParams.a.getText(R.string.rate_app_title);
        AlertController.b_2 alertParams2 = builder.a;
        alertParams2.f = alertParams2.a.getText(R.string.rate_app_message);
        RateNowListener rateNowListener = new RateNowListener(this);
        AlertController.b_2 alertParams3 = builder.a;
        alertParams3.g = alertParams3.a.getText(R.string.rate_btn_pos);
        AlertController.b_2 alertParams4 = builder.a;
        alertParams4.h = rateNowListener;
        RateLaterListener negativeListener = new RateLaterListener();
        AlertController.b_2 alertParams5 = builder.a;
        alertParams5.i = alertParams5.a.getText(R.string.rate_btn_neg);
        AlertController.b_2 alertParams6 = builder.a;
        alertParams6.j = negativeListener;
        RateLaterListener neutralListener = new RateLaterListener();
        AlertController.b_2 alertParams7 = builder.a;
        alertParams7.k = alertParams7.a.getText(R.string.rate_btn_nut);
        AlertController.b_2 alertParams8 = builder.a;
        alertParams8.l = neutralListener;
        RateDismissListener dismissListener = new RateDismissListener();
        builder.a.n = dismissListener;
        builder.a().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        p().v(toolbar);
        p().h().p();
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        c toggle = new c(this, this.drawerLayout, toolbar);
        DrawerLayout drawerLayout = this.drawerLayout;
        // The listener list is created lazily, so it can still be null before the first listener
        // is added.
        if (drawerLayout.H == null) {
            drawerLayout.H = new ArrayList<>();
        }
        drawerLayout.H.add(toggle);
        // Sync the toggle indicator with the current state of the start drawer
        DrawerLayout toggleLayout = toggle.b;
        View openDrawer = toggleLayout.e(8388611);
        toggle.e((openDrawer != null && DrawerLayout.m(openDrawer)) ? 1.0F : 0.0F);
        View startDrawer = toggleLayout.e(8388611);
        int descriptionRes = (startDrawer != null && DrawerLayout.m(startDrawer)) ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        c.a delegate = toggle.a;
        // Warns at most once per toggle, because toggle.f stays true after the first warning.
        if (!warned && !delegate.a()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        delegate.b(toggle.c, descriptionRes);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new TabPagerAdapter(this, u.a.s));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Keeps two pages on each side of the current one alive, so swiping between tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        n7.a appRate = n7.a.a(this);
        // As the check below reads them, c is the days needed since install, d the launch count
        // and e the days since the remind date. With c = 0 there is no wait, and d = 2 allows the
        // prompt from the second launch.
        appRate.c = 0;
        appRate.d = 2;
        appRate.e = 2;
        n7.e_2 dialogOptions = appRate.b;
        dialogOptions.a = true;
        // With f false the thresholds below decide. If it were true, the dialog would show on
        // every launch.
        appRate.f = false;
        RateDialogListener rateDialogListener = new RateDialogListener(this);
        dialogOptions.b = new WeakReference<>(rateDialogListener);
        Context rateContext = appRate.a;
        // Remember the first launch date and count launches
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // apply() updates the in-memory preferences at once, so the check below already sees this
        // launch. For example, the second launch stores 2, which meets d = 2.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // Show the rate dialog once the launch count and day thresholds are met
        n7.a rateInstance = n7.a.g;
        boolean showRate;
        if (!rateInstance.f) {
            Context prefContext = rateInstance.a;
            showRate = false;
            if (prefContext.getSharedPreferences("android_rate_pref_file", 0)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && prefContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0)
                    >= rateInstance.d) {
                long installDate = prefContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
                // Both day checks multiply in int, which stays exact only for day counts up to 24
                // (24 × 86,400,000 = 2,073,600,000). With c = 0 this check always passes.
                if (new Date().getTime() - installDate >= rateInstance.c * 24 * 60 * 60 * 1000) {
                    // A missing remind date reads as 0, so that check passes. With e = 2 it needs
                    // 172,800,000 ms since the stored date.
                    long remindDate = prefContext.getSharedPreferences("android_rate_pref_file", 0)
                            .getLong("android_rate_remind_interval", 0L);
                    showRate = new Date().getTime() - remindDate >= rateInstance.e * 24 * 60 * 60 * 1000;
                }
            }
        } else {
            showRate = true;
        }
        if (showRate) {
            n7.a dialogRate = n7.a.g;
            // No dialog is built once the activity is finishing, so it is never attached to a
            // closing window.
            if (!isFinishing()) {
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        Build.VERSION.SDK_INT == 22 ? R.style.CustomLollipopDialogStyle : 0);
                n7.e_2 options = dialogRate.b;
                rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the user must pick one of the buttons.
                rateBuilder.setCancelable(false);
                n7.f_2 buttonListener = null;
                Reference reference = options.b;
                // The listener is held only weakly and may be null here. In that case the buttons
                // receive a null listener.
                if (reference != null) {
                    buttonListener = (n7.f_2) reference.get();
                }
                rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new n7.b_2(options, this, buttonListener));
                // The neutral button appears only when options.a is set, as done above.
                if (options.a) {
                    rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new n7.c(this, buttonListener));
                }
                rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new n7.d_2(this, buttonListener));
                rateBuilder.create().show();
            }
        }
        Context applicationContext = getApplicationContext();
        yg0 componentHolder;
        // Builds the shared yg0 once under the class lock, so concurrent callers reuse one
        // instance.
        synchronized (r.class) {
            if (r.p == null) {
                Context appContext = applicationContext.getApplicationContext();
                // Prefers the application context and falls back to the given one if that is null,
                // so the holder does not keep this activity.
                i6.h_2 contextModule = new i6.h_2(appContext != null ? appContext : applicationContext);
                r.p = new yg0(contextModule);
            }
            componentHolder = r.p;
        }
        s6.n task = (this.manager = (i6.b_2) ((b0_2) componentHolder.f).c()).a();
        InitAdsCallback completeCallback = new InitAdsCallback(this);
        m_2 executor = s6.e_2.a;
        s6.h_2 listenerEntry = new s6.h_2<>(executor, completeCallback);
        task.b.a(listenerEntry);
        task.c();
        MobileAds.a(this, new InitCompleteListener());
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.a(new n3.e_2(new n3.e_2.a()));
        // The padding changes below keep pager content clear of the banner.
        this.adView.setAdListener(new n3.c() {
            @Override
            public final void b(n3.i_2 loadAdError) {
                // b resets the pager padding to zero, giving the pager the full height.
                ViewPager viewPager2 = viewPager;
                viewPager2.setClipToPadding(false);
                viewPager2.setPadding(0, 0, 0, 0);
            }

            @Override
            public final void e() {
                // e shows the banner and reserves 150 px at the pager's bottom.
                // setClipToPadding(false) still lets pages draw into that strip.
                MainActivity.this.adView.setVisibility(0);
                ViewPager viewPager2 = viewPager;
                viewPager2.setClipToPadding(false);
                viewPager2.setPadding(0, 0, 0, 150);
            }
        });
        n3.d_2.a builder2 = new n3.d_2.a(this, getResources().getString(R.string.native_ad_id));
        builder2.b(new NativeAdLoadedListener(this));
        builder2.c(new NativeAdFailedListener());
        try {
            builder2.b.t2(new qm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            y20.h("Failed to specify native ad options", e);
        }
        builder2.a().a(new n3.e_2(new n3.e_2.a()));
        // Schedule the notification alarms for the rest of the day
        Calendar calendar = Calendar.getInstance();
        // Each slot is registered only while its time today is still ahead, so an onCreate late in
        // the day skips the earlier slots.
        calendar.set(11, 7);
        calendar.set(12, 13);
        calendar.set(13, 0);
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            // Repeats every 43,200,000 ms, which is 12 hours. Request codes 0, 1 and 2 keep the
            // three PendingIntents distinct, so one slot does not replace another.
            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.addFlags(268435456);
            // The first_intent extra, "1" to "3", marks which slot fired.
            intent.putExtra("first_intent", "1");
            ((AlarmManager) getSystemService("alarm")).setRepeating(0, calendar.getTimeInMillis(), 43200000L, PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 201326592));
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(11, 14);
        calendar2.set(12, 12);
        calendar2.set(13, 0);
        if (System.currentTimeMillis() <= calendar2.getTimeInMillis()) {
            Intent intent2 = new Intent(this, AlarmReceiver.class);
            intent2.addFlags(268435456);
            intent2.putExtra("first_intent", "2");
            ((AlarmManager) getSystemService("alarm")).setRepeating(0, calendar2.getTimeInMillis(), 43200000L, PendingIntent.getBroadcast(getApplicationContext(), 1, intent2, 201326592));
        }
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(11, 21);
        calendar3.set(12, 10);
        calendar3.set(13, 0);
        if (System.currentTimeMillis() <= calendar3.getTimeInMillis()) {
            Intent intent3 = new Intent(this, AlarmReceiver.class);
            intent3.addFlags(268435456);
            intent3.putExtra("first_intent", "3");
            ((AlarmManager) getSystemService("alarm")).setRepeating(0, calendar3.getTimeInMillis(), 43200000L, PendingIntent.getBroadcast(getApplicationContext(), 2, intent3, 201326592));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dismiss has its own try, so a failure on the first does not skip the second.
        try {
            p_2 alertDialog = this.alertDialog;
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
        super.onPause();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.item_rateus:
                showRateDialog();
                return true;
            case R.id.item_setting:
                androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this);
                // Newlines become <br> because Html.fromHtml collapses raw line breaks like any
                // other HTML whitespace.
                String message = "To Get Daily Notification Of <b>Buddha Quotes in Hindi </b> Please Grant AutoStart Permission by </b><b>Clicking OK </b> \n<div style=\"text-align: center\">OR </div> Follow Steps:-\n<b>Settings -> Apps -> Buddha Quotes in Hindi App -> AutoStart</b> ".replace("\n", "<br>");
                AlertController.b_2 alertParams = builder.a;
                alertParams.d = "Notification Setting";
                alertParams.f = Html.fromHtml(message);
                builder.a.m = true;
                // Opens the vendor specific auto start settings screen
                DialogInterface.OnClickListener autoStartListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Opens the first matching settings screen for the device brand. Brands
                        // not listed here do nothing.
                        MainActivity activity = MainActivity.this;
                        String brand = Build.BRAND;
                        Locale locale = Locale.getDefault();
                        String lowerBrand = brand.toLowerCase(locale);
                        // Each branch acts only if the vendor package is installed. It then tries
                        // its components in order, moving on only when opening one throws.
                        if (lowerBrand.equals("asus")) {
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
                            // Either package enables the branch, but the coloros component is
                            // always tried first.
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
                            try {
                                AutoStartHelper.openComponent(activity, "com.oneplus.security",
                                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Cancelled on every path, whether or not a settings screen opened.
                        dialogInterface.cancel();
                    }
                };
                AlertController.b_2 alertParams2 = builder.a;
                alertParams2.g = "OK";
                alertParams2.h = autoStartListener;
                CancelClickListener cancelListener = new CancelClickListener();
                AlertController.b_2 alertParams3 = builder.a;
                alertParams3.i = "Not Now";
                alertParams3.j = cancelListener;
                builder.a().show();
                return true;
            case R.id.item_share:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent.putExtra("android.intent.extra.TEXT", "\nGet 1500+ Great Buddha Quotes & Saying in Hindi. Let me recommend you this application.\n Kindly Download and Share app with your Family & friends . Click on the Below Link To Get the application.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    // Any exception from starting the share is swallowed, and the item still
                    // counts as handled.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onBackPressed() {
        // A second press within the 2000 ms window goes to the default back handling.
        if (this.isExitDialogShowing) {
            super.onBackPressed();
            return;
        }
        this.isExitDialogShowing = true;
        androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_exit_dialog, (ViewGroup) null);
        AlertController.b_2 alertParams = builder.a;
        alertParams.r = dialogView;
        // Kept in a field so onDestroy can dismiss it.
        this.alertDialog = builder.a();
        this.alertDialog.show();
        // Looked up after show(), since the dialog's content views exist only once it has been
        // shown.
        TemplateView templateView = (TemplateView) this.alertDialog.findViewById(R.id.ad_template);
        Button button = (Button) this.alertDialog.findViewById(R.id.btn_yes);
        Button button2 = (Button) this.alertDialog.findViewById(R.id.btn_no);
        SmileRating smileRating = (SmileRating) this.alertDialog.findViewById(R.id.smile_rating);
        // Preselect the top smile
        smileRating.a0 = 4;
        smileRating.k(4, (com.hsalf.smilerating.a.c) smileRating.z.get(4), true, false);
        smileRating.setTextSelectedColor(-1);
        smileRating.setOnRatingSelectedListener(new RatingSelectedListener(this, smileRating));
        button.setOnClickListener(new ExitYesListener(this));
        button2.setOnClickListener(new ExitNoListener(this));
        // Handler() binds to this thread's looper. After 2000 ms a back press shows a new dialog
        // instead of exiting.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.isExitDialogShowing = false;
            }
        }, 2000L);
    }
}
