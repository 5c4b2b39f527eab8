/*
 * Holds typed references to the two views of the act_deregister_user_succ layout, the sure button
 * and the ConstraintLayout root. It also offers static factories that either inflate that layout
 * or bind a view that is already inflated. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin calls the data binding library with this layout's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class ActDeregisterUserSuccBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A concrete subclass calls this after it has resolved the views, and _localFieldCount goes to
   * ViewDataBinding unchanged, which sizes its observable-field tracking from it.
   */
  public ActDeregisterUserSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActDeregisterUserSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeregisterUserSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any parent
    // and the view comes back detached.
    return ViewDataBinding.<ActDeregisterUserSuccBinding>inflateInternal(inflater, R.layout.act_deregister_user_succ, null, false, component);
  }

  @NonNull
  public static ActDeregisterUserSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeregisterUserSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeregisterUserSuccBinding>inflateInternal(inflater, R.layout.act_deregister_user_succ, root, attachToRoot, component);
  }

  public static ActDeregisterUserSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeregisterUserSuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeregisterUserSuccBinding)bind(component, view, R.layout.act_deregister_user_succ);
  }
}
