/*
 * Result list of the search screen: one row per program with its poster, its title (the search
 * keyword set through setKeyWords is drawn in the accent colour), genres and description. Taps
 * on the row come back as child clicks on ll_content.
 */
package adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import app.common.util.ImageCacheManager;

import java.util.List;
import java.util.Locale;

/**
 * Each row is filled in convert from one ProgramInfoBean, and keyWords is read again on every
 * convert. Calling setKeyWords alone does not redraw rows already on screen; they keep their old
 * highlight until they are bound again.
 */
public class ListFragmentComponent extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {

    /**
     * Null or empty means no part of the title is coloured.
     */
    public String keyWords;

    public ListFragmentComponent(@Nullable List<ProgramInfoBean> data) {
        super(R.layout.item_search_program, data);
        // Registers ll_content so a tap on it reaches the adapter's child-click listener, not the
        // plain item-click listener.
        addChildClickViewIds(R.id.ll_content);
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public void convert(BaseViewHolder helper, ProgramInfoBean item) {
        // A null title becomes "" so the SpannableString and the lower-casing below never receive
        // null.
        String title = item.getTitle() == null ? "" : item.getTitle();
        SpannableString text = new SpannableString(title);
        if (!TextUtils.isEmpty(keyWords)) {
            // Matching ignores case by lower-casing both sides with Locale.ROOT, and only the
            // first match is coloured. For example, title "Love Story" with keyWords "story" gives
            // start 5 and a span from 5 to 10 over "Story". No match gives -1 and the title stays
            // plain.
            int start = title.toLowerCase(Locale.ROOT).indexOf(keyWords.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                        start, start + keyWords.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_title, text);
        helper.setText(R.id.tv_type, genres(item.getGenre()));
        helper.setText(R.id.tv_desc, item.getDescription());
        FocusSmallImageView poster = helper.getView(R.id.iv_program);
        poster.setProgramInfo(item);
        poster.setFromSource("VodSearch");
        // Passes whether this program's code is already in ImageCacheManager along with the item.
        poster.setPoster(item, ImageCacheManager.getInstance().isImageUrlCache(item.getCode()));
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        FocusSmallImageView poster = holder.getView(R.id.iv_program);
        // Clears the poster of a row leaving the screen before its holder is reused for another
        // program.
        poster.clearPoster();
    }

    /** Genre names joined with spaces; empty when there are none. */
    public static String genres(List<GenresBean> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (GenresBean genre : list) {
                // A space goes before every name except when the builder is still empty. For
                // example, names "Drama" and "Romance" give "Drama Romance", and a null or empty
                // list gives "".
                builder.append(builder.length() == 0 ? "" : " ").append(genre.getName());
            }
        }
        return builder.toString();
    }
}
