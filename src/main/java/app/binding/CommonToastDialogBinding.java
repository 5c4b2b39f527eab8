/*
 * Holds typed references to the image, tip text and two containers of the toast dialog layout,
 * obtained either by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind path ends in a base-class call that carries the same layout resource, so the
 * concrete subclass registered for that layout is the one that fills the four fields. The
 * overloads without a component argument only supply the library's default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class CommonToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view is stored exactly as passed; the subclass locates them in the tree and must pass
   * them in this order, because ivImage and tvTips have different types but a misplaced container
   * would still need a matching cast.
   */
  public CommonToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout rlDialog, RelativeLayout rlRoot, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlDialog = rlDialog;
    this.rlRoot = rlRoot;
    this.tvTips = tvTips;
  }

  /**
   * Even when attachToRoot is false, a non-null root still supplies the layout params given to the
   * inflated root view.
   */
  @NonNull
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, R.layout.dialog_common_toast_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, R.layout.dialog_common_toast_fragment, null, false, component);
  }

  public static CommonToastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the toast dialog layout, since the base bind
    // resolves the binding class from that layout id.
    return (CommonToastDialogBinding)bind(component, view, R.layout.dialog_common_toast_fragment);
  }
}
