/*
 * Concrete MainActBinding for act_main_layout, which has no data variables. The constructor that
 * takes a bindings array receives the nineteen views collected by mapBindings. It hands all of
 * them, including the root in slot 0, to the superclass, which owns rootLayout. mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll and cleared by executeBindings;
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

public class MainActivityBindingImpl extends MainActBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 18, from contentLayout up to ad_pangle; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.ll_index, 4);
        sViewsWithIds.put(R.id.iv_index, 5);
        sViewsWithIds.put(R.id.tv_index, 6);
        sViewsWithIds.put(R.id.ll_retirar, 7);
        sViewsWithIds.put(R.id.iv_retirar, 8);
        sViewsWithIds.put(R.id.tv_retirar, 9);
        sViewsWithIds.put(R.id.ll_short, 10);
        sViewsWithIds.put(R.id.iv_short, 11);
        sViewsWithIds.put(R.id.tv_short, 12);
        sViewsWithIds.put(R.id.ll_mine, 13);
        sViewsWithIds.put(R.id.iv_mine, 14);
        sViewsWithIds.put(R.id.tv_mine, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.http_error, 17);
        sViewsWithIds.put(R.id.ad_pangle, 18);
    }

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the 18 mapped ids; a smaller count would leave
        // bindings[18] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainActBinding's parameter order, so slots are picked out of sequence,
        // for example ad_pangle from slot 18 first and view_pager from slot 2 last.
        super(bindingComponent, root, 0
            , (com.lanneto.focoShort.wigets.pangle.PangleAdView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.zenvovia.framework.mvvm.widget.NoScrollViewPager) bindings[2]
            );
        // rootLayout was set by the superclass from slot 0; its tag is cleared and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }
}
