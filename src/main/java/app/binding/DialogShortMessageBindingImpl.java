/*
 * Concrete DialogShortMessageBinding that finds five id-carrying views and the root in an inflated
 * tree and passes them to the base constructor as its typed fields. A single dirty flag, guarded
 * by the instance lock, tracks whether a binding pass is pending. The constructor sets it and
 * schedules a pass, and executeBindings clears it, because the layout has no variables to apply.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanneto.focoShort.R;

public class DialogShortMessageBindingImpl extends DialogShortMessageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings. Slot 0 is reserved for the root, so the ids occupy 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_share_tips, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }

    public DialogShortMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 array entries: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogShortMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so rlRoot is the ConstraintLayout root. The other slots
        // follow the table: for example, btn_sure sits in slot 5 and becomes btnSure.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // rlRoot is the root, so unlike layouts with a separate mboundView0, its plain tag is
        // cleared through this field before setRootTag records the binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable
    ) {
        // Reports true for any variable id, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
