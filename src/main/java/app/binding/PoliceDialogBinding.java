/*
 * Binds a dialog layout with five slots: mapBindings fills slot 0 with the root ConstraintLayout
 * and slots 1 to 4 with the views listed in sViewsWithIds. The constructor casts them into the
 * superclass's typed fields. There are no variables, so mDirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class PoliceDialogBinding extends DeregisterUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llPolice, 1);
        sViewsWithIds.put(R.id.cbPoliceCheck, 2);
        sViewsWithIds.put(R.id.iv_tip, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }

    public PoliceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 equals the root slot plus the four mapped ids; every slot number must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PoliceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so btn_sure from slot 4 comes first and the
        // root from slot 0 comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CheckBox) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the 1 set during construction, counts as pending until
            // executeBindings runs.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
