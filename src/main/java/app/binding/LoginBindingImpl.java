/*
 * Concrete LoginBinding that collects ten id-carrying views plus the root from the inflated tree
 * and passes them to the base constructor. No variables or observable fields exist, so binding
 * reduces to one dirty flag. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanneto.focoShort.R;

public class LoginBindingImpl extends ActSignInBinding {

    /**
     * Null because the layout embeds no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login, 1);
        sViewsWithIds.put(R.id.iv_mask, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.ll_face_book, 6);
        sViewsWithIds.put(R.id.ll_gmail, 7);
        sViewsWithIds.put(R.id.ll_tiktok, 8);
        sViewsWithIds.put(R.id.llPolice, 9);
        sViewsWithIds.put(R.id.tvPolice, 10);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids registered above. A view whose
        // id is not in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 4 comes first. The 0 means there are no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag, which held the layout marker that mapBindings matched. setRootTag
        // then records this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced with 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used since there are no variables. Any nonzero value means a pass is
            // pending.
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
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so a pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
