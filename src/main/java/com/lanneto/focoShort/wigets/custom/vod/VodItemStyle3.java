/*
 * Row of up to three programs (view_vod_item_3_layout): setBannerData fills each slot with a
 * program's poster, title and genres and hides the slots left over; setPoster loads the posters
 * again when the row scrolls back into view, clearPoster drops them when it is recycled.
 */
package com.lanneto.focoShort.wigets.custom.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

import app.binding.VodItemThreeBinding;

/**
 * Has exactly three fixed slots. fragmentManager and fromSource are copied into each poster during
 * setBannerData, so set them before that call.
 */
public class VodItemStyle3 extends LinearLayout {

    public VodItemThreeBinding binding;
    public FragmentManager fragmentManager;
    public String fromSource = "";

    public VodItemStyle3(Context context) {
        this(context, null);
    }

    public VodItemStyle3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = VodItemThreeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Builds a new array on each call, in slot order, so index i always pairs with program i in
     * both setBannerData and setPoster.
     */
    private FocusSmallImageView[] posters() {
        return new FocusSmallImageView[]{binding.ivAvatarOne, binding.ivAvatarTwo, binding.ivAvatarThree};
    }

    /**
     * Slot i shows program i. A null list or a list shorter than three leaves the extra slots
     * INVISIBLE, not GONE, so the shown slots keep their places. For example, two programs fill
     * slots 0 and 1 and blank slot 2. Programs past the third are ignored.
     */
    public void setBannerData(List<ProgramInfoBean> programs) {
        LinearLayout[] slots = {binding.llOne, binding.llTwo, binding.llThree};
        TextView[] titles = {binding.tvOne, binding.tvTwo, binding.tvThree};
        TextView[] types = {binding.tvOneType, binding.tvTwoType, binding.tvThreeType};
        FocusSmallImageView[] posters = posters();
        for (int i = 0; i < slots.length; i++) {
            if (programs == null || i >= programs.size()) {
                slots[i].setVisibility(INVISIBLE);
                continue;
            }
            ProgramInfoBean bean = programs.get(i);
            slots[i].setVisibility(VISIBLE);
            titles[i].setText(bean.getTitle());
            // Joins the genre names with single spaces, for example Drama and Romance give "Drama
            // Romance". A null genre list leaves the label empty.
            StringBuilder genres = new StringBuilder();
            if (bean.getGenre() != null) {
                for (GenresBean genre : bean.getGenre()) {
                    genres.append(genres.length() > 0 ? " " : "").append(genre.getName());
                }
            }
            types[i].setText(genres.toString());
            posters[i].setProgramInfo(bean);
            posters[i].setFragmentManager(fragmentManager);
            posters[i].setFromSource(fromSource);
            // The position given to the poster is the slot index, 0 to 2, not the program's place
            // in any wider list.
            posters[i].setPosition(i);
        }
        // Loads the images only after every slot is bound, reusing the same loop as a row that
        // scrolls back into view.
        setPoster(programs);
    }

    public void setPoster(List<ProgramInfoBean> programs) {
        FocusSmallImageView[] posters = posters();
        // Stops at whichever of the three posters or the list runs out first, and does nothing for
        // a null list.
        for (int i = 0; programs != null && i < posters.length && i < programs.size(); i++) {
            posters[i].setPoster(programs.get(i));
        }
    }

    /**
     * Clears all three posters, including slots that were hidden.
     */
    public void clearPoster() {
        for (FocusSmallImageView poster : posters()) {
            poster.clearPoster();
        }
    }
}
