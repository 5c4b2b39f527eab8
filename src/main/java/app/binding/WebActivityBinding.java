/*
 * Declares the typed views of the act_web layout and routes every inflate and bind call to the
 * data binding library, which creates the concrete subclass for that layout. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads that take
 * one explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llMask;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final WebView webView;

  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llMask, LoadingView progressBar, TitleBarView titleBar, WebView webView) {
    // The super call has to come first in Java, and the final view fields can only be assigned
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMask = llMask;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_web and returns the binding built for it. It attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from act_web, because the layout id tells
    // the library which binding to create.
    return (WebActivityBinding)bind(component, view, R.layout.act_web);
  }
}
