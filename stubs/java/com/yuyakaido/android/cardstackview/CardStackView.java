/*
 * Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry serves.
 * The app uses it only as a view type in a binding, so it is a plain RecyclerView.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
