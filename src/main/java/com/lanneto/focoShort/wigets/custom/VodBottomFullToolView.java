/*
 * Full-screen bottom bar of the long-video player: the small bar's play, next, progress and
 * screen controls, plus a row with the episode list entry (shown for series), the audio track and
 * the subtitle choice, whose layouts the player wires to its track dialogs.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Builds on VodBottomToolView, using its binding.rootView and its onEventToolbar callback.
 */
public class VodBottomFullToolView extends VodBottomToolView {

    private final TextView tvSeries;
    private final LinearLayout trackLayout;
    private final TextView tvTrack;
    private final LinearLayout subtitleLayout;
    private final TextView tvSubtitle;

    public VodBottomFullToolView(Context context) {
        this(context, null);
    }

    public VodBottomFullToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // The extra row is end-aligned, so the entries that remain visible line up at the end.
        row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvSeries = label(context, "Episodes");
        // The episode tap goes to the inherited toolbar callback and is ignored while none is set.
        tvSeries.setOnClickListener(v -> {
            if (onEventToolbar != null) {
                onEventToolbar.onVodSeriesSelect();
            }
        });
        row.addView(tvSeries);
        // The track and subtitle labels are each wrapped in a LinearLayout that the player gets
        // through the getters. This view sets no listener on them, and the visibility setters hide
        // the whole wrapper.
        trackLayout = new LinearLayout(context);
        tvTrack = label(context, "Audio");
        trackLayout.addView(tvTrack);
        row.addView(trackLayout);
        subtitleLayout = new LinearLayout(context);
        tvSubtitle = label(context, "Subtitles");
        subtitleLayout.addView(tvSubtitle);
        row.addView(subtitleLayout);
        // RelativeLayout params with ALIGN_PARENT_TOP place the row at the top of the inherited
        // root, above the inherited controls.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rootView.addView(row, params);
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        // 12 dp at the sides and 6 dp above and below; at density 3 that is 36 and 18 px.
        label.setPadding(pad, pad / 2, pad, pad / 2);
        return label;
    }

    public void setSeriesVisibility(boolean visible) {
        tvSeries.setVisibility(visible ? VISIBLE : GONE);
    }

    public LinearLayout getTrackLayout() {
        return trackLayout;
    }

    /**
     * Exposes the track text so the player can write the chosen track; the subtitle text is set
     * through setSubtitleText instead.
     */
    public TextView getTrackTextView() {
        return tvTrack;
    }

    public void setAudioVisibility(boolean visible) {
        trackLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public LinearLayout getSubtitleLayout() {
        return subtitleLayout;
    }

    public void setSubtitleVisibility(boolean visible) {
        subtitleLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubtitleText(String text) {
        tvSubtitle.setText(text);
    }
}
