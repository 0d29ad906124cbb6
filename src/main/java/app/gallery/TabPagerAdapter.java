package app.gallery;

import android.content.Context;

import com.cyvanor.R;

public final class TabPagerAdapter extends androidx.fragment.app.w {
    /**
     * String resource ids for the two tab titles, at index 0 and 1.
     */
    public static final int[] tabTitles;

    public final Context context;

    static {
        tabTitles = new int[] { R.string.tab_text_0, R.string.tab_text_1 };
    }

    public TabPagerAdapter(Context context, androidx.fragment.app.t_2 fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }
}
