/*
 * Concrete binding for the fav list layout. Its constructor walks the inflated tree once with
 * mapBindings, places each view with a registered id into a fixed slot of an eight-entry array,
 * and passes the slots to the parent constructor in the parent's parameter order. No variables or
 * observable fields exist, so the rebind cycle comes down to invalidateAll setting mDirtyFlags and
 * executeBindings clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class FragmentFavListBindingImpl extends FragmentFavListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rectangles, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
        // Slots 1 to 7 come from this table and slot 0 is the root, which gives the count of 8
        // passed to mapBindings. Adding a view id means raising that count.
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentFavListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentFavListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[7]
                , (com.lanneto.focoShort.wigets.AutoLoadRecyclerView) bindings[2]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // The parent has no field for the root RelativeLayout, so it is kept here as mboundView0.
        // Its layout tag is cleared before this binding tags the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
