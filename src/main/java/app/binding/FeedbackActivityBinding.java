/*
 * Declares the typed view fields of the act_feedback layout and the static entry points that
 * inflate or bind it through the data-binding runtime. Every overload funnels into inflateInternal
 * or the base bind with R.layout.act_feedback, using the default component unless one is given.
 * The concrete subclass that the runtime returns fills the fields through this constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLen;

  /**
   * Subclasses must pass views in exactly this parameter order; the fields are set once, and the
   * count goes unchanged to ViewDataBinding.
   */
  public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, EditText edtContent, EditText edtEmail, ConstraintLayout llContent,
      TitleBarView titleBar, TextView tvId, TextView tvLen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.edtContent = edtContent;
    this.edtEmail = edtEmail;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvLen = tvLen;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from act_feedback; the result is cast to
    // this type.
    return (FeedbackActivityBinding)bind(component, view, R.layout.act_feedback);
  }
}
