/*
 * Wraps a fifteen-view layout that has no data variables behind the HomeFragmentBinding fields.
 * The second constructor receives the views already collected by mapBindings, passes them to the
 * superclass, and keeps slot 0 as the root ConstraintLayout. All state lives in mDirtyFlags under
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

public class LastProgramBindingImpl extends HomeFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so these ids
     * take slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.rl_tips, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.rl_last_program, 5);
        sViewsWithIds.put(R.id.iv_blur, 6);
        sViewsWithIds.put(R.id.iv_poster, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_episode, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.rl_close, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.http_error, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public LastProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here is the array size: one more than the highest slot, 14, which http_error
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LastProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanneto.focoShort.wigets.tab.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zenvovia.framework.mvvm.widget.NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1.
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
        mDirtyFlags = 0;
    }
    }
}
