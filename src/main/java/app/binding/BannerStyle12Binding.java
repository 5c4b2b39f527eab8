/*
 * Gives typed access to the view_banner_style_12 layout, a RelativeLayout root holding a
 * BannerViewPager and an IndicatorView. inflate builds the tree, and bind collects the two
 * children, throwing with the missing view's resource name if either is absent.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class BannerStyle12Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  public BannerStyle12Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerRoot,
      @NonNull BannerViewPager bannerView, @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStyle12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStyle12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_banner_style_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStyle12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and doubles as bannerRoot. A root of another type
      // therefore fails here with a cast error, not the missing-view error.
      RelativeLayout bannerRoot = (RelativeLayout) rootView;

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new BannerStyle12Binding((RelativeLayout) rootView, bannerRoot, bannerView,
          indicatorView);
    }
    // With banner_view present and indicator_view absent, id holds R.id.indicator_view and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
