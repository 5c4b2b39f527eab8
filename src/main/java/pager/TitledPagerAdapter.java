/*
 * Pages fragments by index and labels each page with the title of the ColumnBean at the same index
 * in a parallel list.
 */
package pager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanneto.focoShort.bean.columns.ColumnBean;

import java.util.ArrayList;
import java.util.List;

public class TitledPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<ColumnBean> titles = new ArrayList<>();

    public TitledPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page count comes from the fragment list, so titles must hold at least that many entries
        // or this lookup throws.
        return titles.get(position).getTitle();
    }

    /**
     * Both lists are kept by reference and must stay index-aligned: titles entry i names fragment
     * i.
     */
    public void setFragmentList(List<Fragment> fragments, List<ColumnBean> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }
}
