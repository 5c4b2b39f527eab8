/*
 * Wraps a banner layout whose RelativeLayout root holds a BannerViewPager and an IndicatorView,
 * and gives typed access to them. inflate builds the layout and passes its root to bind. bind
 * finds the two children by id and throws an error naming the first one missing.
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

public final class BannerStyleNineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because the root itself is the banner container.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  public BannerStyleNineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRoot, @NonNull BannerViewPager bannerView,
      @NonNull IndicatorView indicatorView) {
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
  public static BannerStyleNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStyleNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the same root flows to bind. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_banner_style_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStyleNineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast instead of by a child lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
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

      return new BannerStyleNineBinding((RelativeLayout) rootView, bannerRoot, bannerView, indicatorView);
    }
    // id still holds the last id tried, banner_view or indicator_view, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
