/*
 * Locates a list screen's views under a relative-layout root and passes them to the
 * HomeListFragmentBinding constructor. The views are a pull-to-refresh container, an auto-loading
 * recycler list, a loading view, an empty view and an HTTP error view. The second constructor
 * receives the six located views as an array and casts each one to its widget type. Once built,
 * the binding tracks only a single dirty bit. That bit is set by invalidateAll and cleared by
 * executeBindings, because no variables are bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class RecommendLayoutBindingImpl extends HomeListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots follow the order of the ids in the layout: refresh is 1 and http_error is 5, while
     * the untagged root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rectangles, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.http_error, 5);
    }

    public RecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: one for the root and five for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the parent constructor in reverse slot order, from slot 5 down to the
        // root in slot 0; a cast that does not match the view's real class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[5]
            , (com.lanneto.focoShort.wigets.EmptyView) bindings[4]
            , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[3]
            , (com.lanneto.focoShort.wigets.AutoLoadRecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag of rlRecommend before setRootTag records this binding on the root.
        this.rlRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pending bit; requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to set, any id is accepted and ignored, and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
