/*
 * Binds the search screen layout. The static table gives each of eighteen child view ids a slot,
 * and mapBindings fills a nineteen-slot array with the root in slot 0. The constructor then casts
 * those slots into the typed view fields of the superclass. No variables or observable fields are
 * bound, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.EmptyView;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchBinding extends SearchActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_tips, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.ivClean, 5);
        sViewsWithIds.put(R.id.groupMain, 6);
        sViewsWithIds.put(R.id.rlHistoryTitle, 7);
        sViewsWithIds.put(R.id.tvHistoryTitle, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.recyclerHistory, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.tv_search_title, 12);
        sViewsWithIds.put(R.id.recyclerRecommend, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerResult, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.ll_empty, 17);
        sViewsWithIds.put(R.id.http_error, 18);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root at slot 0 plus the eighteen mapped slots. A new id given slot 19
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 4,
        // the EditText, comes first, while slot 0, the root ConstraintLayout, comes near the end.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ScrollView) bindings[6]
                , (HttpErrorView) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (EmptyView) bindings[17]
                , (LoadingView) bindings[16]
                , (TagFlowLayout) bindings[10]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[15]
                , (TwinklingRefreshLayout) bindings[14]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set the flags to all ones after the super call. This
        // narrows them to 1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flags are 1, so this reports pending work until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored, so setting a variable
        // never marks the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
