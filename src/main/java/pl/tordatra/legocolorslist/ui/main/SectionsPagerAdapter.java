/*
 * Supplies the three pages of the main screen's ViewPager: positions 0, 1 and 2 map to
 * FragmentStandard, FragmentTransparent and FragmentMisc, and each page's tab title is the string
 * resource at the same index of TAB_TITLES. getCount returns the length of TAB_TITLES, so that
 * array and the switch in getItem must keep the same number of entries.
 */
package pl.tordatra.legocolorslist.ui.main;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pl.tordatra.legocolorslist.FragmentMisc;
import pl.tordatra.legocolorslist.FragmentStandard;
import pl.tordatra.legocolorslist.FragmentTransparent;
import pl.tordatra.legocolorslist.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FragmentStandard.newInstance();
            case 1:
                return FragmentTransparent.newInstance();
            case 2:
                return FragmentMisc.newInstance();
            default:
                // Positions past 2 get null; the pager does not ask for them while getCount
                // returns 3.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes TAB_TITLES directly, and the stored context resolves the resource
        // id to text.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
