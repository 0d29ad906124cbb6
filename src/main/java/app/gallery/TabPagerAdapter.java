/*
 * Supplies two tab pages and their titles, resolving each title from tabTitles through the given
 * context.
 */
package app.gallery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvanor.R;

import ui.QuotesFragment;
import ui.QuotesListFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public static final int[] tabTitles;

    public final Context context;

    static {
        tabTitles = new int[] { R.string.tab_text_0, R.string.tab_text_1 };
    }

    public TabPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Page 0 is the picture grid, page 1 the text list.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the list fragment, and a new instance is returned on
        // every call.
        return position == 0 ? new QuotesFragment() : new QuotesListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond 1 would overrun tabTitles; a getCount of 2 keeps the pager within it.
        return this.context.getResources().getString(tabTitles[position]);
    }
}
