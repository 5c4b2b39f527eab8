/*
 * Holds typed references to the views of the dialog_short_message layout: a title text view, a
 * tips text view, two image views, a confirming text view and the ConstraintLayout at its root.
 * Every static factory ends in ViewDataBinding, which either inflates the layout or scans an
 * existing view, then returns a concrete subclass whose constructor fills these final fields. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * overloads that take one are deprecated, so callers normally use the short forms.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class DialogShortMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareTips;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogShortMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, ImageView ivClose, ImageView ivShareTips, ConstraintLayout rlRoot,
      TextView tvTips, TextView tvTitle) {
    // The base class sizes its table of observed fields from _localFieldCount.
    // DialogShortMessageBindingImpl passes 0, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivShareTips = ivShareTips;
    this.rlRoot = rlRoot;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShortMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShortMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params, and the caller must add it to a container itself.
    return ViewDataBinding.<DialogShortMessageBinding>inflateInternal(inflater, R.layout.dialog_short_message, null, false, component);
  }

  @NonNull
  public static DialogShortMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShortMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return ViewDataBinding.<DialogShortMessageBinding>inflateInternal(inflater, R.layout.dialog_short_message, root, attachToRoot, component);
  }

  public static DialogShortMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_short_message. If a binding is already
    // tagged on the view, that binding is returned instead of a new one.
    return (DialogShortMessageBinding)bind(component, view, R.layout.dialog_short_message);
  }
}
