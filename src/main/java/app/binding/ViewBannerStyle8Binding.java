/*
 * Binds the view_banner_style_8 layout, a RelativeLayout root holding a BannerViewPager and an
 * IndicatorView, to typed fields. inflate creates the root from the layout and passes it to bind.
 * bind looks up both children by id in a fixed order and returns a binding only when both are
 * present.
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

/**
 * A view binding class for the view {@code view_banner_style_8.xml}
 */
public final class ViewBannerStyle8Binding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  public ViewBannerStyle8Binding(RelativeLayout root, RelativeLayout bannerRoot,
      BannerViewPager bannerView, IndicatorView indicatorView) {
    this.root = root;
    this.bannerRoot = bannerRoot;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBannerStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerStyle8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a RelativeLayout, before any child
      // is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // id is overwritten before each lookup. So if banner_view is found but indicator_view is
      // absent, the exception names indicator_view.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ViewBannerStyle8Binding((RelativeLayout) rootView, root, bannerView, indicatorView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and the
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
