/*
 * Binds program cards showing the title, a genre line and a FocusSmallImageView poster. The poster
 * carries the bean's edit and select state, the row position, markType and a fixed source tag. It
 * is also told whether ImageCacheManager already holds an image for the program's code, and
 * clearPoster runs on it when the holder is recycled.
 */
package app.vod.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import app.common.util.ImageCacheManager;

import java.util.List;

public class VodProgramAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {
    public int markType = -1;
    public FragmentManager fragmentManager;
    public VodProgramAdapter(@Nullable List<ProgramInfoBean> data) {
        super(R.layout.item_vod_program_layout, data);
    }
    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }
    public void setMarkType(int markType){
        this.markType=markType;
    }
    @Override
    public void convert(BaseViewHolder helper, ProgramInfoBean item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, ProgramInfoBean item) {
        // Index of the bean in the adapter data, passed to the poster as its position.
        int pos = getItemPosition(item);
        boolean isEdit = item.isEdit();
        boolean isSelect = item.isSelect();
        helper.setText(R.id.tv_title, item.getTitle());
        FocusSmallImageView iv_avatar= helper.getView(R.id.iv_avatar);
        iv_avatar.setEdit(isEdit);
        iv_avatar.setFragmentManager(fragmentManager);
        iv_avatar.setSelect(isSelect);
        iv_avatar.setProgramInfo(item);
        iv_avatar.setPoster(item,ImageCacheManager.getInstance().isImageUrlCache(item.getCode()));
        iv_avatar.setPosition(pos);
        iv_avatar.setMarkType(markType);
        iv_avatar.setFromSource("VodProgramList");
        if (item.getGenre() != null && !item.getGenre().isEmpty()) {
            // Genre names are joined with spaces and the trailing space is dropped, e.g. Drama and
            // Romance give "Drama Romance". The non-empty check guarantees there is a character to
            // delete.
            StringBuilder builder=new StringBuilder();
            for(GenresBean genresBean:item.getGenre()){
                builder.append(genresBean.getName()).append(" ");
            }
            builder.delete(builder.length()-1,builder.length());
             helper.setText(R.id.tv_type,builder.toString());
            helper.setGone(R.id.tv_type, false);
        }else{
            // With no genres the text is cleared and the view hidden, so a recycled row shows no
            // leftover genres.
            helper.setText(R.id.tv_type,"");
            helper.setGone(R.id.tv_type,true);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        FocusSmallImageView iv_avatar= holder.getView(R.id.iv_avatar);
        iv_avatar.clearPoster();
    }
}
