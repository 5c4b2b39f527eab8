/*
 * Concrete settings-screen binding that finds the root and its three menu rows once, in the
 * constructor. The first constructor maps the tree into a four-slot array; the second casts the
 * slots into the parent's fields. The root is tagged and the binding marked dirty. No variables
 * exist, so a later executeBindings only clears the dirty flag and hasPendingBindings then turns
 * false.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class SettingMainBindingImpl extends SettingMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each menu row id to its slot: clear-cache is 1, configuration 2, deregister 3; the
     * root, which has no entry, fills slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_clear_cache, 1);
        sViewsWithIds.put(R.id.setting_configuration, 2);
        sViewsWithIds.put(R.id.setting_deregister, 3);
    }

    public SettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 equals the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent constructor; because each row has its own widget type, a
        // misplaced slot fails its cast at once.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanneto.focoShort.wigets.SettingMenuView) bindings[1]
            , (com.lanneto.focoShort.wigets.SettingMenuSwitchView) bindings[2]
            , (com.lanneto.focoShort.wigets.SettingMenuArrowView) bindings[3]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only tracked bit so that hasPendingBindings reports true until
                // executeBindings runs.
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
        // Every id is accepted and ignored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the flag is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
