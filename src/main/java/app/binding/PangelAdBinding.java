/*
 * Holds typed references to the views of the view_pangel_ad_layout layout, so callers can fill the
 * ad's title, description, icon, video area and button without repeated lookups. The inflate
 * overloads create the view tree and pass it to bind. bind finds each required child by ID and
 * fails at once with the resource name of the first view that is absent. Only when every view is
 * found does it build the holder, whose fields never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.CornerFrameLayout;

public final class PangelAdBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed view to ConstraintLayout, so a root of another
   * type throws ClassCastException there.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final CornerFrameLayout adVideo;

  @NonNull
  public final Button creativeBtn;

  @NonNull
  public final LinearLayout llTop;

  public PangelAdBinding(ConstraintLayout rootView, TextView adDesc,
      AppCompatImageView adIcon, TextView adTitle,
      CornerFrameLayout adVideo, Button creativeBtn,
      LinearLayout llTop) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adVideo = adVideo;
    this.creativeBtn = creativeBtn;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PangelAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and the inflater has no parent to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PangelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the new view itself is returned. A non-null
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_pangel_ad_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PangelAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_video;
      CornerFrameLayout adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.creative_btn;
      Button creativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (creativeBtn == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      return new PangelAdBinding((ConstraintLayout) rootView, adDesc, adIcon, adTitle, adVideo,
          creativeBtn, llTop);
    }
    // Turns the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
