/*
 * Binds the notice dialog layout for the DialogCommonNoticeBinding parent. The constructor maps
 * the dialog views by id into a five-slot array, passes them up together with the root
 * RelativeLayout, then registers itself on the root and requests a rebind. The dirtyFlags field,
 * guarded by the object lock, is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

public class TipsDialogBinding extends DialogCommonNoticeBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // Slots 1 to 4 must line up with the casts in the constructor. Slot 0 is the root, so
        // mapBindings is asked for 5 entries.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.rl_dialog, 1);
        idToIndex.put(R.id.ll_tips, 2);
        idToIndex.put(R.id.tv_tips, 3);
        idToIndex.put(R.id.btn_sure, 4);
    }

    public long dirtyFlags = -1L;

    public TipsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, idToIndex));
    }

    public TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3]);
        rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to apply. The views keep whatever
            // state callers set on them directly.
            this.dirtyFlags = 0;
        }
    }

}
