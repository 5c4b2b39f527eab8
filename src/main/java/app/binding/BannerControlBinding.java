/*
 * Wraps the view tree inflated from view_banner_control and exposes its banner, its indicator and
 * its root layout as typed fields. Both inflate overloads end in bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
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

public final class BannerControlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner1;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final BannerCircleView indicator;

  public BannerControlBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner1,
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
  public static BannerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_banner_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerControlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing id, so the
    // message below names exactly that view. For example, a layout with banner1 but no indicator
    // reports R.id.indicator's resource name.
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

      return new BannerControlBinding((RelativeLayout) rootView, banner1, bannerRoot, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
