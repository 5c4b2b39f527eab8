/*
 * Stand-in for SeekParams of TickSeekBar (com.github.warkiz.tickseekbar:tickseekbar), which no
 * registry serves: one progress change as passed to onSeeking.
 */
package com.warkiz.tickseekbar;

public class SeekParams {

    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
