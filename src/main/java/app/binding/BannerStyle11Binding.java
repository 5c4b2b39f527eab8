/*
 * Wraps the view_banner_style_11 layout in typed references. inflate creates the view tree and
 * bind looks up each required child, throwing if any is absent, so a binding returned by bind
 * holds no null views. The root RelativeLayout is also exposed as bannerRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.banner.BannerCircleView;
import com.youth.banner.Banner;

public final class BannerStyle11Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerCircleView indicator;

  public BannerStyle11Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner1,
      @NonNull RelativeLayout bannerRoot, @NonNull BannerCircleView indicator) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.bannerRoot = bannerRoot;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStyle11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStyle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_style_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStyle11Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.banner1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      // The root itself serves as bannerRoot, so it needs no lookup but must be a RelativeLayout
      // or the cast fails.
      RelativeLayout bannerRoot = (RelativeLayout) rootView;

      id = R.id.indicator;
      BannerCircleView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new BannerStyle11Binding((RelativeLayout) rootView, banner1, bannerRoot, indicator);
    }
    // If banner1 is found but indicator is not, id still holds R.id.indicator and the message
    // gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
