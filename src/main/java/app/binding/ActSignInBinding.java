/*
 * Abstract data-binding holder for the act_sign_in layout, exposing ten views: back, login and
 * mask images, three LinearLayout rows, a policy container and text, a LoadingView and a back
 * RelativeLayout. Its constructor only stores views passed in by a subclass. The inflate and bind
 * overloads pass R.layout.act_sign_in to the library, using the default component unless one is
 * supplied, and cast the returned binding to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.LoadingView;

public abstract class ActSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout llFaceBook;

  @NonNull
  public final LinearLayout llGmail;

  @NonNull
  public final ConstraintLayout llPolice;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPolice;

  /**
   * Views are stored exactly as given, in parameter order; nothing here checks them for null.
   */
  public ActSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLogin, ImageView ivMask, LinearLayout llFaceBook,
      LinearLayout llGmail, ConstraintLayout llPolice, LinearLayout llTiktok,
      LoadingView progressBar, RelativeLayout rlBack, TextView tvPolice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.ivMask = ivMask;
    this.llFaceBook = llFaceBook;
    this.llGmail = llGmail;
    this.llPolice = llPolice;
    this.llTiktok = llTiktok;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.tvPolice = tvPolice;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the root view itself.
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, root, attachToRoot, component);
  }

  public static ActSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from act_sign_in, since the library binds it against that
    // layout ID.
    return (ActSignInBinding)bind(component, view, R.layout.act_sign_in);
  }
}
