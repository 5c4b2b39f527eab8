/*
 * Concrete MineFragmentBinding for fragment_mine_layout: a ConstraintLayout root and the views
 * of the mine page, found by id. The layout has no variables, so binding only clears a flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

/**
 * Fills the MineFragmentBinding fields from one pass over the view tree. The layout has no
 * variables or observables, so nothing is bound after that.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a slot from 1 to 15. Slot 0 is the root, which gives the 16 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar_bg, 2);
    sViewsWithIds.put(R.id.iv_mine_vip_bg, 3);
    sViewsWithIds.put(R.id.ll_user_info, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.setting_about_us, 6);
    sViewsWithIds.put(R.id.setting_configuration, 7);
    sViewsWithIds.put(R.id.setting_feedback, 8);
    sViewsWithIds.put(R.id.setting_lengua, 9);
    sViewsWithIds.put(R.id.setting_list, 10);
    // setting_update is cast to MineMenuView, unlike the other setting rows, which are
    // MineMenuArrowView.
    sViewsWithIds.put(R.id.setting_update, 11);
    sViewsWithIds.put(R.id.space_layout, 12);
    sViewsWithIds.put(R.id.tv_id, 13);
    sViewsWithIds.put(R.id.tv_nick, 14);
    sViewsWithIds.put(R.id.tv_sign, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set means dirty before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 16 slots: the root plus the fifteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order. Each index must equal the
    // slot the table gives that id, or a view lands in the wrong field or fails its cast.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (com.lanneto.focoShort.wigets.MineMenuArrowView) bindings[6]
        , (com.lanneto.focoShort.wigets.MineMenuArrowView) bindings[7]
        , (com.lanneto.focoShort.wigets.MineMenuArrowView) bindings[8]
        , (com.lanneto.focoShort.wigets.MineMenuArrowView) bindings[9]
        , (com.lanneto.focoShort.wigets.MineMenuArrowView) bindings[10]
        , (com.lanneto.focoShort.wigets.MineMenuView) bindings[11]
        , (androidx.legacy.widget.Space) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then stores this
    // binding on the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag bit is enough when there are no variables.
      mDirtyFlags = 0x1L;
    }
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
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Binding only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
