/*
 * Abstract data-binding holder for act_deregister_user. It exposes a confirm text button, a policy
 * checkbox inside its row, a tip text and the root constraint layout. A concrete subclass passes
 * all views through the constructor. The inflate and bind overloads delegate to ViewDataBinding
 * with this layout id, defaulting the binding component from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class DeregisterUserBinding extends ViewDataBinding {
  /**
   * A TextView used as the confirm control, not a Button.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CheckBox cbPoliceCheck;

  /**
   * Despite the iv prefix, this is a TextView.
   */
  @NonNull
  public final TextView ivTip;

  @NonNull
  public final RelativeLayout llPolice;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each view is assigned once into a final field. _localFieldCount is forwarded so the base class
   * knows how many observable fields it tracks.
   */
  public DeregisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, CheckBox cbPoliceCheck, TextView ivTip, RelativeLayout llPolice,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbPoliceCheck = cbPoliceCheck;
    this.ivTip = ivTip;
    this.llPolice = llPolice;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates act_deregister_user and, when attachToRoot is true, attaches
    // it to root.
    return ViewDataBinding.<DeregisterUserBinding>inflateInternal(inflater, R.layout.act_deregister_user, root, attachToRoot, component);
  }

  @NonNull
  public static DeregisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container until the
    // caller attaches the view.
    return ViewDataBinding.<DeregisterUserBinding>inflateInternal(inflater, R.layout.act_deregister_user, null, false, component);
  }

  public static DeregisterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeregisterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds only for views
    // inflated from act_deregister_user.
    return (DeregisterUserBinding)bind(component, view, R.layout.act_deregister_user);
  }
}
