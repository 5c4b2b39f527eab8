/*
 * Page indicator of the home banners: one dot per page, the current page's dot wide and white.
 */
package com.lanneto.focoShort.wigets.custom.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pager sets count and current; each setter calls invalidate(), so the dots are redrawn on the
 * next frame.
 */
public class BannerCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public BannerCircleView(Context context) {
        super(context);
    }

    public BannerCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's height is both the dot size and the gap between dots, so the row scales with
        // the height set in the layout.
        float dot = getHeight();
        // The row is taken as count dots plus two extra dot widths for the wide dot, plus count -
        // 1 gaps, which is (count + 1) * 2 * dot - dot. For example, width 200, height 10 and
        // count 3 give a row 70 wide, so drawing starts at x = 65. If current is outside
        // 0..count-1, no dot is wide and the row ends up narrower than this sum.
        float x = (getWidth() - (count + 1) * dot * 2 + dot) / 2f;
        for (int i = 0; i < count; i++) {
            float width = i == current ? dot * 3 : dot;
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            // A corner radius of half the height gives round ends: a circle for a plain dot and a
            // pill for the wide one.
            canvas.drawRoundRect(x, 0, x + width, dot, dot / 2, dot / 2, paint);
            // Moves past this dot plus one dot-sized gap.
            x += width + dot;
        }
    }
}
