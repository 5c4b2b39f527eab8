/*
 * Binds the dialog_short_select_series layout with plain view binding: a LinearLayout root holding
 * a FrameLayout, a RoundedImageView, a SlidingTabLayout, two text views and a ViewPager. inflate
 * always inflates detached, adds the view to the parent by hand when asked, and then hands the
 * layout's own root to bind. bind resolves the children one at a time. It fills the holder only
 * when all of them are present, and otherwise throws with the resource name of the first missing
 * id. Both root and rootView end up pointing at the same root LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.tab.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogShortSelectSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvVodName;

  @NonNull
  public final ViewPager viewpagerSeries;

  public DialogShortSelectSeriesBinding(@NonNull LinearLayout root, @NonNull FrameLayout ivClose,
      @NonNull RoundedImageView ivPoster, @NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvFinal, @NonNull TextView tvVodName,
      @NonNull ViewPager viewpagerSeries) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvFinal = tvFinal;
    this.tvVodName = tvVodName;
    this.viewpagerSeries = viewpagerSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShortSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned view is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_short_select_series, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortSelectSeriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found. Searching
    // stops at the first miss, so later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If it is not a LinearLayout, a ClassCastException
      // is thrown before tabLayout is searched, and the missing-id path is never reached.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFinal;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_vod_name;
      TextView tvVodName = ViewBindings.findChildViewById(rootView, id);
      if (tvVodName == null) {
        break missingId;
      }

      id = R.id.viewpager_series;
      ViewPager viewpagerSeries = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSeries == null) {
        break missingId;
      }

      // The same root view is passed twice, once cast again as root and once as rootView_, so the
      // root and rootView fields always refer to one object.
      return new DialogShortSelectSeriesBinding((LinearLayout) rootView, ivClose, ivPoster,
          rootView_, tabLayout, tvFinal, tvVodName, viewpagerSeries);
    }
    // Turns the integer id into a name such as package:id/tabLayout for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
