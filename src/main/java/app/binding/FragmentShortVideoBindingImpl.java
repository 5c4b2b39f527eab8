/*
 * Concrete FragmentShortVideoBinding that collects nine id-carrying views and the root from an
 * inflated tree and hands them to the base constructor. The root, a RelativeLayout, has no id of
 * its own, so it is kept in mboundView0. Pending work is one dirty flag that the constructor sets,
 * executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanneto.focoShort.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers used by mapBindings. 0 belongs to the root, so the nine ids run from 1 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.tickSeekBar, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rl_progress, 5);
        sViewsWithIds.put(R.id.tvCur, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.progress_load, 8);
        sViewsWithIds.put(R.id.http_view, 9);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 entries: the root plus nine ids. A missing id leaves its slot null, and the cast
        // below passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, btn_search sits in
        // slot 2 but is the first argument, and http_view in slot 9 comes second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[9]
                , (com.lanneto.focoShort.wigets.VerticalProgressBar) bindings[4]
                , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.warkiz.tickseekbar.TickSeekBar) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Slot 0 is always the root view, held here because no typed field covers it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag that mapBindings recognised, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags changes from all ones to 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing is enough because bit 0 is the only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is inside the lock so it sees writes made by invalidateAll or
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable
    ) {
        // Always answers true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no view updates to make and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
