/*
 * Concrete ActVersionBinding for act_version: the root ConstraintLayout, the title bar, the
 * version texts, the download progress and the update button, found by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanneto.focoShort.R;

/**
 * The class name differs from its layout, act_version, and from its parent, ActVersionBinding. The
 * views are found once by id and nothing else is bound.
 */
public class VersionUpdateBindingImpl extends ActVersionBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 hold these ids and slot 0 holds the root, giving an array of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_version_title, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.btn_sure, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, which marks the binding dirty until invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameters, not the table. For example,
    // btn_sure in slot 5 comes first and the root in slot 0 comes third.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.lanneto.focoShort.wigets.NumberProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanneto.focoShort.wigets.custom.TitleBarView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root in slot 0 is passed to the parent as a field and also kept here as mboundView0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single flag bit, since the layout has no variables.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding step.
      mDirtyFlags = 0;
    }
  }
}
