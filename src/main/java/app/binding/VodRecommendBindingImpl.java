/*
 * Concrete binding for fragment_vod_recommend_layout: its constructor maps the root and four id'd
 * views into a five-slot array and passes them to VodRecommendBinding. Without variables or
 * observables, the rest only maintains a dirty flag that invalidateAll sets to 1 and
 * executeBindings resets to 0. hasPendingBindings is therefore true from construction until
 * executeBindings runs, and again after each invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class VodRecommendBindingImpl extends VodRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0; the highest slot, 4, gives
        // the array size of 5.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rectangles, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.http_error, 4);
    }

    public long mDirtyFlags = -1L;

    public VodRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VodRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rlRecommend, and slot 1 (R.id.refresh) becomes refresh, and so
        // on up to slot 4 for httpError.
        super(bindingComponent, root, 0
            , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[4]
            , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[3]
            , (com.lanneto.focoShort.wigets.AutoLoadRecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tag on the root, then setRootTag records this binding on the root
        // view.
        this.rlRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same object as the writers, so it never reads a half-updated flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
