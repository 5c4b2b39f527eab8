/*
 * Screen title bar: a back button (closes the host activity unless setBackEvent gives another
 * action), the title (android:text in the layout, or setTitle) and a right icon that shows once
 * setRightIcon gives it an image.
 */
package com.lanneto.focoShort.wigets.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBarView extends RelativeLayout {

    private final TextView tvBack;
    private final TextView tvTitle;
    private final ImageView ivRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One 48 dp height serves all three parts: at density 2 that is 96 px, and the back
        // padding is size / 4 = 24 px on each side.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        tvBack = new TextView(context);
        tvBack.setText("Back");
        tvBack.setTextColor(Color.WHITE);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(size / 4, 0, size / 4, 0);
        // The default action finishes only when the context is an Activity itself; with any other
        // context the tap does nothing.
        tvBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        backParams.addRule(ALIGN_PARENT_START);
        addView(tvBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(17);
        tvTitle.setSingleLine(true);
        // Reads android:text from the layout; when it is absent the text is null and the title is
        // empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle.setText(array.getText(0));
        array.recycle();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        // The title is centred in the whole bar, not between the back button and the icon.
        titleParams.addRule(CENTER_IN_PARENT);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, titleParams);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        // The icon stays GONE, taking no space and no taps, until setRightIcon gives it an image.
        ivRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(size, size);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(ivRight, rightParams);
        // An android:src in the layout goes through setRightIcon during construction, so the icon
        // appears without any code.
        TypedArray icon = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        if (icon.hasValue(0)) {
            setRightIcon(icon.getResourceId(0, 0));
        }
        icon.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces the default finish action entirely; the new listener must close the screen itself
     * if that is wanted.
     */
    public void setBackEvent(OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * The listener can be set at any time, but it gets taps only after setRightIcon has made the
     * icon visible.
     */
    public void setRightIconEvent(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
