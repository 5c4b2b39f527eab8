/*
 * Stand-in for OnSeekChangeListener of TickSeekBar (com.github.warkiz.tickseekbar:tickseekbar),
 * which no registry serves: the callbacks TickSeekBar makes.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
