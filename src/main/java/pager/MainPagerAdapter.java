/*
 * Serves a ViewPager a list of fragments: the page count is the list size, and each position
 * returns the element at that index.
 */
package pager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list change what getCount
     * and getItem report.
     */
    public void setFragmentList(List<Fragment> list) {
        this.fragments = list;
    }
}
