/*
 * Concrete binding for the web page layout. Its constructor resolves a title bar, a web view, a
 * mask view and a loading view into a five-slot array through mapBindings and passes them to
 * WebActivityBinding. The root ConstraintLayout is kept here as mboundView0. With no variables or
 * observable fields, invalidateAll only marks the binding dirty and asks for a rebind, and
 * executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public class WebPageBindingImpl extends WebActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.ll_mask, 3);
    // These four ids fill slots 1 to 4 and the root takes slot 0, so mapBindings is called with 5.
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot numbers, not table order. Slot 3, registered for ll_mask, is cast to
    // ImageView, and slot 4, registered for progress_bar, is cast to LoadingView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.lanneto.focoShort.wigets.custom.LoadingView) bindings[4]
        , (com.lanneto.focoShort.wigets.custom.TitleBarView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
