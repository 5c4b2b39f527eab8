/*
 * Renders the sections of a recommend and history screen, one HistoryAndFavBean per section, with
 * the item type choosing the layout. The types are a horizontal history strip, a three-column
 * favourites grid, a banner and an empty footer. Each strip or grid row builds a fresh
 * ProgramPosterAdapter over the bean's nested program list and hands it the fromSource and
 * FragmentManager held here. Set both before rows bind, because later changes reach only rows
 * bound afterwards. Banner rows pass the same values to VodItemStyle3, and recycled banner rows
 * clear their poster.
 */
package app.vod.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.vod.HistoryAndFavBean;
import com.lanneto.focoShort.wigets.custom.HorizontalRecyclerView;
import com.lanneto.focoShort.wigets.custom.vod.RecommendTitleView;
import com.lanneto.focoShort.wigets.custom.vod.VodItemStyle3;

import app.vod.adapter2.ProgramListAdapter;

import java.util.List;

public class RecommendHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryAndFavBean, BaseViewHolder> {
    /**
     * Tag copied into every child adapter and banner at bind time. It is an empty string until
     * setFromSource is called.
     */
    public String fromSource="";
    public FragmentManager fragmentManager;

    public RecommendHistoryAdapter(@Nullable List<HistoryAndFavBean> data) {
        super(data);
        // item types: 0 history row, 1 favourites grid, 5000 banner, 100 empty footer
        addItemType(0, R.layout.view_recommend_title_style_history);
        addItemType(1, R.layout.view_recommend_title_style_fav);
        addItemType(5000, R.layout.view_recommend_title_style_5000);
        addItemType(100, R.layout.view_foot_empty);
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }

    public void setFromSource(String source){
        fromSource=source;
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryAndFavBean item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, HistoryAndFavBean item) {
        // Type 100 matches no case, so the footer layout is shown as inflated with nothing bound.
        switch (item.getItemType()) {
            case 0:
                // findView returns null when the layout has no recommend_title, so the title is
                // set only when present. The true flag selects the history style.
                RecommendTitleView titleView1 = helper.findView(R.id.recommend_title);
                if (titleView1 != null) {
                    titleView1.setHistoryTitle(item.getName(), true);
                }
                HorizontalRecyclerView recyclerViewHistory = helper.getView(R.id.grid_view);
                // A new layout manager and poster adapter are created on every bind, and
                // setAdapter replaces whatever list a recycled holder carried.
                LinearLayoutManager layoutManagerHistory = new LinearLayoutManager(getContext());
                layoutManagerHistory.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerViewHistory.setLayoutManager(layoutManagerHistory);
                ProgramListAdapter historyAdapter = new ProgramListAdapter(R.layout.item_vod_hv_109_140_layout, item.getData().getData());
                historyAdapter.setShowType(1);
                historyAdapter.setFromSource(fromSource);
                historyAdapter.setFragmentManager(fragmentManager);
                recyclerViewHistory.setAdapter(historyAdapter);
                break;
            case 1:
                RecommendTitleView titleView2 = helper.findView(R.id.recommend_title);
                if (titleView2 != null) {
                    titleView2.setHistoryTitle(item.getName(), false);
                    // The favourites title is hidden when the bean name is null or empty, because
                    // TextUtils.isEmpty treats both the same.
                    titleView2.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
                }
                RecyclerView recyclerViewFav = helper.getView(R.id.grid_view);
                // The grid shows three posters per row. Nested scrolling is turned off so flings
                // go to the outer list.
                GridLayoutManager layoutManagerFav = new GridLayoutManager(getContext(), 3);
                recyclerViewFav.setLayoutManager(layoutManagerFav);
                recyclerViewFav.setHasFixedSize(true);
                recyclerViewFav.setNestedScrollingEnabled(false);
                ProgramListAdapter favAdapter = new ProgramListAdapter(R.layout.item_vod_history_109_140_layout, item.getData().getData());
                favAdapter.setFromSource(fromSource);
                favAdapter.setFragmentManager(fragmentManager);
                recyclerViewFav.setAdapter(favAdapter);
                break;
            case 5000:
                VodItemStyle3 vodItemStyle3 = helper.getView(R.id.vod_item_3);
                vodItemStyle3.setFragmentManager(fragmentManager);
                vodItemStyle3.setFromSource(fromSource);
                vodItemStyle3.setBannerData(item.getData().getData());
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Only banner layouts contain vod_item_3, so findView yields null for other types and only
        // banner posters are cleared on recycle.
        VodItemStyle3 vodItemStyle3 = holder.findView(R.id.vod_item_3);
        if(vodItemStyle3!=null){
            vodItemStyle3.clearPoster();
        }
    }
}
