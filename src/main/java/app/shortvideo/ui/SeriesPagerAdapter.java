/*
 * Backs the episode-range tabs. Each page is a ShortSeriesFragment built from the start and end of
 * one SeriesCountBean, and the page title comes from that same bean.
 */
package app.shortvideo.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanneto.focoShort.bean.vod.SeriesCountBean;

import java.util.ArrayList;
import java.util.List;

public class SeriesPagerAdapter extends FragmentPagerAdapter {
    public List<SeriesCountBean> fragmentList = new ArrayList<>();

    public SeriesPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so the
        // range is read from the list at that moment.
        SeriesCountBean obj = fragmentList.get(i);
        return ShortSeriesFragment.newInstance(obj.getStartPos(), obj.getEndPos());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        SeriesCountBean obj = fragmentList.get(position);
        return obj.getTitle();
    }

    public void setFragmentList(List<SeriesCountBean> fragmentList) {
        // Only swaps the list reference; the pager is not notified here.
        this.fragmentList = fragmentList;
    }
}
