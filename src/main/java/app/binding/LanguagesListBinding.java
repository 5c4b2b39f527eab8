/*
 * Concrete binding for the language list layout. It maps the root ConstraintLayout, the content
 * LinearLayout and the RecyclerView into a three-slot array and passes them to
 * ActLanguagesListBinding. It binds no variables, so its dirty-flag methods only track whether a
 * rebind has been requested and then cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

public class LanguagesListBinding extends ActLanguagesListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // ll_content goes to slot 1 and rv_list to slot 2, matching the casts below. The root
        // takes slot 0, giving 3 entries.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ll_content, 1);
        idToIndex.put(R.id.rv_list, 2);
    }

    public long dirtyFlags = -1L;

    public LanguagesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idToIndex));
    }

    public LanguagesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2]);
        // Runs after super has assigned rootLayout from bindings[0]. setRootTag then links the
        // binding to root, and invalidateAll sets the flag to 1 and schedules a rebind.
        rootLayout.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }

}
