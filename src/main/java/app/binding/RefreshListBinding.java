/*
 * Binds the views of a refreshable list layout that has an empty-state panel and a progress bar.
 * Each view found is handed to the HistoryListBinding parent, and this class keeps the root
 * RelativeLayout itself. The constructor maps views by id, clears the root tag, registers the
 * binding on the root and marks everything dirty. After that, invalidateAll, hasPendingBindings
 * and executeBindings share only the dirtyFlags field under the object lock, because there are no
 * variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.AutoLoadRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshListBinding extends HistoryListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // Slot numbers here must match the bindings[] indices cast in the constructor below. Slot
        // 0 is left for the root layout, so mapBindings is asked for 8 entries.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.refresh, 1);
        idToIndex.put(R.id.rectangles, 2);
        idToIndex.put(R.id.ll_empty, 3);
        idToIndex.put(R.id.ivEmpty, 4);
        idToIndex.put(R.id.tvEmpty, 5);
        idToIndex.put(R.id.btn_sure, 6);
        idToIndex.put(R.id.progress_bar, 7);
    }

    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 1 before any use.
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, idToIndex));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (ProgressBar) bindings[7],
                (AutoLoadRecyclerView) bindings[2],
                (TwinklingRefreshLayout) bindings[1],
                (TextView) bindings[5]);
        rlRoot = (RelativeLayout) bindings[0];
        rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings reads a consistent value. requestRebind
            // then schedules executeBindings, which clears the flag again.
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
