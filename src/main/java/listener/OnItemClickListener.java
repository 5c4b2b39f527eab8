/*
 * Callback for a click on a whole item, given the adapter, the clicked view and its position.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

    void onItemClick(
            @NonNull BaseQuickAdapter<?, ?> adapter,
            @NonNull View view, int position
    );
}
