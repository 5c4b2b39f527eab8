/*
 * Program poster in the lists and grids. setPoster loads the program's poster (a solid colour
 * shows until it arrives, unless the poster is already cached), clearPoster drops it when the row
 * is recycled, and setPosterImageUrlEvent fetches a poster ahead into the image cache and tells
 * the callback whether it arrived. A tap opens the player on the program (with the source tag),
 * if it has episodes; in edit mode the tap goes to the row instead.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.zenvovia.framework.mvvm.util.ActivityStack;

import app.common.util.MainPosManager;
import callback.PosterUrlCallback;

public class FocusSmallImageView extends AppCompatImageView {

    /**
     * Read when the view is tapped, so it must be set before the first tap for the tap to open
     * anything.
     */
    public ProgramInfoBean programInfo;
    public FragmentManager fragmentManager;
    public int position;
    public int markType;
    public String fromSource = "";

    public FocusSmallImageView(Context context) {
        this(context, null);
    }

    public FocusSmallImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusSmallImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is set once here; setEdit controls whether it can fire by changing
        // clickability.
        setOnClickListener(v -> openProgram());
    }

    private void openProgram() {
        // With no program, or a program with zero episodes, a tap does nothing.
        if (programInfo == null || programInfo.getStreaming_count() <= 0) {
            return;
        }
        // The bean is handed to MainPosManager before the player starts.
        MainPosManager.getInstance().setProgramInfoBean(programInfo);
        ActivityStack.finishActivity(ShortVideoPlayAct.class);
        Intent intent = new Intent(getContext(), ShortVideoPlayAct.class);
        intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
        // The source extra is added only when non-empty, so the default "" sends just the program
        // code.
        if (!TextUtils.isEmpty(fromSource)) {
            intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
        }
        getContext().startActivity(intent);
    }

    /**
     * A non-clickable view does not perform the click and does not consume the touch, so in edit
     * mode openProgram never runs.
     */
    public void setEdit(boolean edit) {
        setClickable(!edit);
    }

    public void setSelect(boolean select) {
        setSelected(select);
    }

    public void setProgramInfo(ProgramInfoBean programInfo) {
        this.programInfo = programInfo;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setPoster(ProgramInfoBean bean) {
        setPoster(bean, false);
    }

    public void setPoster(ProgramInfoBean bean, boolean cached) {
        // A missing bean or an empty poster URL shows the dark grey fill without starting any
        // Glide request.
        if (bean == null || TextUtils.isEmpty(bean.getPoster())) {
            setImageDrawable(new ColorDrawable(Color.DKGRAY));
            return;
        }
        // With cached true no placeholder is given, so a poster Glide already holds appears
        // without a grey frame first.
        if (cached) {
            Glide.with(this).load(bean.getPoster()).into(this);
        } else {
            Glide.with(this).load(bean.getPoster()).placeholder(new ColorDrawable(Color.DKGRAY)).into(this);
        }
    }

    public void clearPoster() {
        // Clearing cancels any pending load into this view, so a late result cannot land on a
        // recycled row; the null drawable then empties it.
        Glide.with(this).clear(this);
        setImageDrawable(null);
    }

    /**
     * The callback must be non-null. It gets false for a missing URL or a failed load, and true
     * once the image is ready.
     */
    public void setPosterImageUrlEvent(ProgramInfoBean bean, PosterUrlCallback callback) {
        if (bean == null || TextUtils.isEmpty(bean.getPoster())) {
            callback.onNextUrl(false);
            return;
        }
        // preload only fetches into Glide's cache and never shows the result in this view. Both
        // listener methods return false, so Glide still does its own handling of the result.
        Glide.with(this).load(bean.getPoster()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onNextUrl(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onNextUrl(true);
                return false;
            }
        }).preload();
    }
}
