/*
 * Concrete ActShortVideoBinding for act_short_video: a FrameLayout root and the views of the
 * short video page, found by id. The layout has no variables, so binding only clears a flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

public class ActShortVideoBindingImpl extends ActShortVideoBinding {
  /**
   * The layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the nine
   * ids fill slots 1 to 9.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.rl_progress, 3);
    sViewsWithIds.put(R.id.tvCur, 4);
    sViewsWithIds.put(R.id.tvTotal, 5);
    sViewsWithIds.put(R.id.tickSeekBar, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.progress_load, 8);
    sViewsWithIds.put(R.id.http_error, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until invalidateAll sets it to the
   * single real flag.
   */
  private long mDirtyFlags = -1L;

  public ActShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 10: the root plus the nine ids in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given in the table for that view, and the arguments must
    // follow the order of the parent constructor's parameters, not the order of the table.
    super(bindingComponent, root, 0
        , (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[9]
        , (com.lanneto.focoShort.wigets.VerticalProgressBar) bindings[7]
        , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.warkiz.tickseekbar.TickSeekBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root FrameLayout. Its tag is cleared here, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because the layout has no variables.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id but stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding step, so hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
