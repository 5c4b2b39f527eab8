/*
 * Scrollable tab strip over a ViewPager: one tab per page with the adapter's page title, a tap
 * selects the page, and the selected tab is drawn bold and white with a line under it that follows
 * the pages.
 */
package com.lanneto.focoShort.wigets.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * currentTab is the one value that both the tab text styling and the red underline in onDraw read,
 * so updateTabSelection must run whenever the page changes.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Display density, used to turn the dp sizes below into pixels. For example, 12dp is 36px
        // at density 3.
        density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the view's width when the tabs are fewer than the
        // space. The tabs themselves keep their own width.
        setFillViewport(true);
        // Without this, a ViewGroup can skip its own onDraw, and the underline would never be
        // drawn.
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#E53935"));
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Call this after the pager has its adapter. It rebuilds every tab from the adapter, and each
     * call adds one more page listener to the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        // A pager with no adapter gives zero tabs.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // A final copy of i for the click lambda, so each tab selects its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            // A tap smooth-scrolls the pager to this tab's page and restyles the strip.
            tab.setOnClickListener(v -> setCurrentTab(position, true));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Styles the tab for the page already shown, since no page-selected event fires for it.
        updateTabSelection(viewPager.getCurrentItem());
    }

    /**
     * Moving the pager fires onPageSelected, which calls updateTabSelection again. The direct call
     * still styles the strip when no pager is set or the page is already current.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateTabSelection(position);
    }

    /**
     * A position with no tab, such as -1 or one past the end, leaves every tab unselected, and
     * getChildAt returns null, so no scroll or underline follows.
     */
    public void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? Color.WHITE : Color.GRAY);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab sits in the middle of the strip. For example, left 300, tab width
            // 100 and strip width 400 give a scroll x of 150, showing the tab at 150 to 250.
            // smoothScrollTo keeps the result within the scrollable range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Asks for a redraw so the underline moves under the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The underline jumps from tab to tab on selection. It does not slide with drag offsets,
        // because only onPageSelected is handled.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            float inset = 12 * density;
            // The line is 3dp tall at the bottom edge and inset 12dp on each side, the same as the
            // tab padding, so it spans the text. Tab positions are in scrolled content space, so
            // the line moves with the tabs.
            canvas.drawRect(tab.getLeft() + inset, getHeight() - 3 * density, tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
