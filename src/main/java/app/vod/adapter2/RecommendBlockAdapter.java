/*
 * Renders a page of recommendation blocks, where each BlockDataBean's item type, 201 to 211, picks
 * its layout. bindBlock switches on that type. It either hands the block's program list to a
 * banner view, or it builds a child RecyclerView with its own layout manager and a nested program
 * adapter. The fragment manager and source tag set on this adapter are passed down to every banner
 * and nested adapter, and the block's mark becomes the nested adapter's mark type, so both setters
 * must be called before binding.
 */
package app.vod.adapter2;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.vod.BlockDataBean;
import com.lanneto.focoShort.ui.activity.vod.VodProgramListAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.wigets.custom.banner.BannerStyle10View;
import com.lanneto.focoShort.wigets.custom.banner.BannerStyle11View;
import com.lanneto.focoShort.wigets.custom.banner.BannerStyle12View;
import com.lanneto.focoShort.wigets.custom.banner.BannerStyle8View;
import com.lanneto.focoShort.wigets.custom.banner.BannerStyle9View;
import com.lanneto.focoShort.wigets.custom.vod.VodItemStyle3;

import com.zenvovia.framework.mvvm.util.ActivityStack;
import app.binding.HomeAdapterTitleBinding;
import app.common.util.MainPosManager;

import java.util.List;

import listener.OnItemClickListener;

public class RecommendBlockAdapter extends BaseMultiItemQuickAdapter<BlockDataBean, BaseViewHolder> {

    /**
     * Forwarded to every banner view and nested adapter; stays null if setFragmentManager is never
     * called.
     */
    public FragmentManager fragmentManager;
    public String fromSource = "";

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public RecommendBlockAdapter(@Nullable List<BlockDataBean> data) {
        // Each registered layout must contain the id that its case looks up, banner or grid_view,
        // holding the view class that case assigns it to.
        super(data);
        addItemType(201, R.layout.item_vod_recommend_style_1);
        addItemType(202, R.layout.item_vod_recommend_style_2);
        addItemType(203, R.layout.item_vod_recommend_style_3);
        addItemType(204, R.layout.item_vod_recommend_style_4);
        addItemType(205, R.layout.item_vod_recommend_style_5);
        addItemType(206, R.layout.item_vod_recommend_style_6);
        addItemType(207, R.layout.item_vod_recommend_style_7);
        addItemType(208, R.layout.item_vod_recommend_style_8);
        addItemType(209, R.layout.item_vod_recommend_style_9);
        addItemType(210, R.layout.item_vod_recommend_style_10);
        addItemType(211, R.layout.item_vod_recommend_style_11);
        addItemType(2999, R.layout.view_recommend_title_style_2999);
        addItemType(5000, R.layout.view_recommend_title_style_5000);
        addItemType(5001, R.layout.view_recommend_title_style_5001);
        addItemType(100, R.layout.view_foot_empty);
    }

    @Override
    public void convert(BaseViewHolder holder, BlockDataBean item) {
        // Layouts holding the home_adapter_title header show the block's title there, and its
        // "more" opens the block's whole program list.
        View title = holder.getViewOrNull(R.id.rl_title);
        if (title != null) {
            HomeAdapterTitleBinding header = HomeAdapterTitleBinding.bind(title);
            header.tvName.setText(item.getTitle());
            header.llMore.setOnClickListener(v -> VodProgramListAct.toVodProgramListAct(getContext(), item.getCode(), item.getTitle()));
        }
        bindBlock(holder, item);
    }

    public void bindBlock(BaseViewHolder holder, BlockDataBean bean) {
        int itemType = bean.getItemType();
        // Types outside 201 to 211 reach the default branch and bind nothing.
        switch (itemType) {
            case 201:
                // getView is generic, so the cast happens at this assignment, and a view of a
                // different class under this id throws ClassCastException.
                BannerStyle12View banner12 = holder.getView(R.id.banner);
                banner12.setFragmentManager(fragmentManager);
                banner12.setFromSource(fromSource);
                banner12.setBanner(bean.getProgram());
                break;
            case 202: {
                // A new layout manager and adapter are built on every bind, so the child list is
                // rebuilt from the block's programs each time the holder is bound, including when
                // it is reused for another block.
                RecyclerView proList = holder.getView(R.id.grid_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                proList.setLayoutManager(linearLayoutManager);
                // showType is left at 0 here, so these items show genres rather than an episode
                // label.
                ProgramListAdapter adapter = new ProgramListAdapter(R.layout.item_vod_hv_109_140_layout, bean.getProgram());
                adapter.setFromSource(fromSource);
                adapter.setFragmentManager(fragmentManager);
                adapter.setMarkType(bean.getMark());
                proList.setAdapter(adapter);
                break;
            }
            case 203: {
                RecyclerView proList = holder.getView(R.id.grid_view);
                // Lays the same list adapter out as a grid three columns wide, using a different
                // item layout.
                proList.setLayoutManager(new GridLayoutManager(getContext(), 3));

                ProgramListAdapter adapter = new ProgramListAdapter(R.layout.item_vod_hv_109_150_layout, bean.getProgram());
                adapter.setFromSource(fromSource);
                adapter.setFragmentManager(fragmentManager);
                adapter.setMarkType(bean.getMark());
                proList.setAdapter(adapter);
                break;
            }
            case 204: {
                RecyclerView proList = holder.getView(R.id.grid_view);
                proList.setLayoutManager(new LinearLayoutManager(getContext()));
                app.vod.adapter.ProgramListAdapter programListAdapter = new app.vod.adapter.ProgramListAdapter(bean.getProgram(), R.layout.item_vod_hv_86_119_layout);
                programListAdapter.setFromSource(fromSource);
                programListAdapter.setMarkType(bean.getMark());
                programListAdapter.setFragmentManager(fragmentManager);
                // Position indexes bean.getProgram(), which is the list given to the row adapter.
                // Taps on null entries or on programs with a streaming count of 0 or less do
                // nothing. Otherwise ActivityStack is asked to finish ShortVideoPlayAct, the
                // program is stored in MainPosManager, and a new player is started with its code.
                programListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        ProgramInfoBean data = bean.getProgram().get(position);
                        if (data != null && data.getStreaming_count() > 0) {
                            ActivityStack.finishActivity(ShortVideoPlayAct.class);
                            MainPosManager.getInstance().setProgramInfoBean(data);
                            Intent intent = new Intent(getContext(), ShortVideoPlayAct.class);
                            intent.putExtra("KEY_VOD_CODE", data.getCode());
                            getContext().startActivity(intent);
                        }
                    }
                });
                proList.setAdapter(programListAdapter);
                // Nested scrolling is turned off so this inner list does not take part in nested
                // scrolling with its parent.
                proList.setHasFixedSize(true);
                proList.setNestedScrollingEnabled(false);
                break;
            }
            case 205: {
                // Types 205 and 209 use the same banner class, each inside its own layout.
                BannerStyle9View banner = holder.getView(R.id.banner);
                banner.setFragmentManager(fragmentManager);
                banner.setFromSource(fromSource);
                banner.setBanner(bean.getProgram());
                break;
            }
            case 206: {
                RecyclerView proList = holder.getView(R.id.grid_view);
                proList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                proList.setHasFixedSize(true);
                proList.setNestedScrollingEnabled(false);

                ProgramGridAdapter adapter = new ProgramGridAdapter(bean.getProgram());
                adapter.setFragmentManager(fragmentManager);
                adapter.setFromSource(fromSource);
                adapter.setMarkType(bean.getMark());
                proList.setAdapter(adapter);
                break;
            }
            case 207: {
                RecyclerView proList = holder.getView(R.id.grid_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                proList.setLayoutManager(linearLayoutManager);

                // Sets order id 1 on the first program, which changes the shared bean, so the
                // value is kept after this bind. An empty program list skips this step.
                if (!bean.getProgram().isEmpty()) {
                    ProgramInfoBean info = bean.getProgram().get(0);
                    info.setOrderId(1);
                }

                ProgramMultiItemAdapter adapter = new ProgramMultiItemAdapter(bean.getProgram());
                adapter.setFragmentManager(fragmentManager);
                adapter.setFromSource(fromSource);
                adapter.setMarkType(bean.getMark());
                proList.setAdapter(adapter);
                break;
            }
            case 208: {
                BannerStyle8View banner = holder.getView(R.id.banner);
                banner.setFragmentManager(fragmentManager);
                banner.setFromSource(fromSource);
                banner.setBanner(bean.getProgram());
                break;
            }
            case 209: {
                BannerStyle9View banner = holder.getView(R.id.banner);
                banner.setFragmentManager(fragmentManager);
                banner.setFromSource(fromSource);
                banner.setBanner(bean.getProgram());
                break;
            }
            case 210:
                // Cases without braces share the switch block's scope, so their locals need
                // different names, such as banner12, banner10 and banner11.
                BannerStyle10View banner10 = holder.getView(R.id.banner);
                banner10.setFragmentManager(fragmentManager);
                banner10.setFromSource(fromSource);
                banner10.setBanner(bean.getProgram());
                break;
            case 211:
                BannerStyle11View banner11 = holder.getView(R.id.banner);
                banner11.setFragmentManager(fragmentManager);
                banner11.setFromSource(fromSource);
                banner11.setBanner(bean.getProgram());
                break;
            case 2999: {
                // A block of sub-blocks, each shown in its own style.
                RecyclerView subList = holder.getView(R.id.grid_view);
                subList.setLayoutManager(new LinearLayoutManager(getContext()));
                subList.setNestedScrollingEnabled(false);
                RecommendBlockAdapter subAdapter = new RecommendBlockAdapter(bean.getSub());
                subAdapter.setFromSource(fromSource);
                subAdapter.setFragmentManager(fragmentManager);
                subList.setAdapter(subAdapter);
                break;
            }
            case 5000:
            case 5001: {
                // A row of the paged last block (BlockPaginator.pageByPrograms).
                VodItemStyle3 vodItemStyle3 = holder.getView(R.id.vod_item_3);
                vodItemStyle3.setFragmentManager(fragmentManager);
                vodItemStyle3.setFromSource(fromSource);
                vodItemStyle3.setBannerData(bean.getProgram());
                break;
            }
            default:
                break;
        }


    }


}
