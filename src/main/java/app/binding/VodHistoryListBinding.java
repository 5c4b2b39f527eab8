/*
 * Binding of the act_vod_history_list layout: the title bar, the refreshable history list with its
 * loading, empty and error views, and the edit bar with select-all and delete. The layout has no
 * variables, so binding only clears a flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

/**
 * Extends ViewDataBinding directly and declares its own public view fields, filled from one
 * mapBindings pass.
 */
public class VodHistoryListBinding extends androidx.databinding.ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot from 1 to 10, and slot 0 is the root, so the array has 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.rectangles, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.http_error, 6);
    sViewsWithIds.put(R.id.ll_edit_mode, 7);
    sViewsWithIds.put(R.id.tv_select_all, 8);
    sViewsWithIds.put(R.id.tv_delete, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
  }

  @NonNull
  public final com.lanneto.focoShort.wigets.custom.TitleBarView titleBar;

  /**
   * A TwinklingRefreshLayout, the pull-to-refresh container for the history list.
   */
  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refresh;

  /**
   * The history list itself.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rectangles;

  /**
   * Shown in place of the list when there is no history, as the file's header describes.
   */
  @NonNull
  public final com.lanneto.focoShort.wigets.EmptyView llEmpty;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.lanneto.focoShort.wigets.custom.HttpErrorView httpError;

  /**
   * The edit bar that holds tvSelectAll and tvDelete.
   */
  @NonNull
  public final android.widget.LinearLayout llEditMode;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  /**
   * The same view object as mboundView0, both taken from slot 0. This field is the public way to
   * reach the root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set means dirty until invalidateAll sets the single flag.
   */
  private long mDirtyFlags = -1L;

  public VodHistoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills 11 slots: the root plus the ten ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VodHistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go to the parent constructor. Each field is assigned below from the slot the table
    // gives its id.
    super(bindingComponent, root, 0
        );
    // Each cast must match the real view type in the layout, or construction throws
    // ClassCastException.
    this.titleBar = (com.lanneto.focoShort.wigets.custom.TitleBarView) bindings[1];
    this.refresh = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2];
    this.rectangles = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.llEmpty = (com.lanneto.focoShort.wigets.EmptyView) bindings[4];
    this.progressBar = (android.widget.ProgressBar) bindings[5];
    this.httpError = (com.lanneto.focoShort.wigets.custom.HttpErrorView) bindings[6];
    this.llEditMode = (android.widget.LinearLayout) bindings[7];
    this.tvSelectAll = (android.widget.TextView) bindings[8];
    this.tvDelete = (android.widget.TextView) bindings[9];
    this.contentLayout = (android.widget.FrameLayout) bindings[10];
    // rootLayout and mboundView0 both read slot 0, so they always refer to the same
    // ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag bit is enough because the layout has no variables.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only clears the flag.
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
    // Every variable id is reported as accepted, although nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is all executeBindings does, so hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
