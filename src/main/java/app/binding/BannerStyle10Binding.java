/*
 * Wraps the tree inflated from view_banner_style_10 and exposes its banner, its circle indicator
 * and its root layout as typed fields. The single-argument inflate defers to the three-argument
 * form, which inflates detached, optionally attaches, then calls bind. bind resolves each child by
 * id and throws with the first missing id's name instead of returning a partial holder.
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

public final class BannerStyle10Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner1;

  /**
   * This refers to the root view itself, not a child, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerCircleView indicator;

  public BannerStyle10Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner1,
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
  public static BannerStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from it even though attachment is done manually. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_banner_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStyle10Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing lookup jump to a single throw while id still records
    // which view failed. If banner1 is absent, indicator is never looked up.
    missingId: {
      id = R.id.banner1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      RelativeLayout bannerRoot = (RelativeLayout) rootView;

      id = R.id.indicator;
      BannerCircleView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new BannerStyle10Binding((RelativeLayout) rootView, banner1, bannerRoot, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
