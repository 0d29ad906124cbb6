/*
 * Launches MainActivity from a launcher intent and lets posted main-looper work run. It then
 * prints the toolbar title, each tab label and the quote of each laid-out grid row, and draws the
 * window into a PNG. The assertions come last, so the printout and the image are produced even
 * when one of them fails.
 */
package com.cyvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (launcher intent, create/start/resume), prints what the main
 * screen shows and writes target/main-screen.png. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void mainScreenShowsToolbarTabsAndQuotes() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.cyvanor", "com.cyvanor.MainActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A real pause between two idles gives work on other threads time to post back to the main
        // looper, and the second idle runs it; a single idle would miss anything posted later.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        System.out.println("Toolbar: " + toolbar.getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        RecyclerView grid = activity.findViewById(R.id.rv_load_dashboard);
        // Only rows laid out on screen are children of the grid, so this prints the visible
        // quotes, not the whole adapter.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView quote = grid.getChildAt(i).findViewById(R.id.tvText_aboutview);
            System.out.println("Quote " + i + ": " + quote.getText());
        }
        View root = activity.getWindow().getDecorView();
        // The decor view already has a size from setup's layout pass; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory, and the target
        // folder must exist, or FileOutputStream throws.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals("Buddha Quotes", toolbar.getTitle().toString());
        assertEquals("Pictures", tabs.getTabAt(0).getText().toString());
        assertEquals("Quotes", tabs.getTabAt(1).getText().toString());
        assertTrue(grid.getChildCount() > 0);
    }
}
