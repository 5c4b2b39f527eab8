/*
 * A data-binding class whose views are mapped by position and handed to the AboutUsBinding
 * constructor. It has no variables and no observed fields, so binding only tracks a dirty flag.
 * The constructor maps the root tree into a five-slot array, passes the typed views up, tags the
 * root and marks everything dirty to schedule a first pass. executeBindings completes that pass by
 * clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.SettingMenuArrowView;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public class SettingBinding extends AboutUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot mapBindings fills for that id. Slot 0 is the root layout
        // itself, so the ids use 1 to 4 and the array passed as 5 has room for all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.setting_user_agreement, 3);
        sViewsWithIds.put(R.id.setting_privacy_policy, 4);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order: 4
        // (setting_privacy_policy) comes before 3 (setting_user_agreement), then 1 (title_bar) and
        // 2 (tv_version).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SettingMenuArrowView) bindings[4]
            , (SettingMenuArrowView) bindings[3]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Bit 1 is the only one used because no
                // variables exist.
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
            // There are no view expressions, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
