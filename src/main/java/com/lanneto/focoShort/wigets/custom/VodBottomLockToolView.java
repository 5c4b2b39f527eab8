/*
 * Bottom bar of the long-video player while the screen is locked: it shows only the time labels
 * and the progress (its seek bar disabled).
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class VodBottomLockToolView extends VodBottomToolView {

    public VodBottomLockToolView(Context context) {
        this(context, null);
    }

    public VodBottomLockToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding.ivPlay.setVisibility(GONE);
        binding.ivNext.setVisibility(GONE);
        binding.ivScreen.setVisibility(GONE);
        binding.tickSeekBar.setEnabled(false);
    }
}
