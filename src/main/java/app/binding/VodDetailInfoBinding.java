/*
 * Provides typed access to the six text views of the view_vod_detail_info layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which searches for the
 * children one at a time. bind either constructs a binding holding all six or throws naming the
 * first absent id. The fields are final and assigned once, so a binding from bind never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class VodDetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvProtagonista;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVodName;

  public VodDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDirector,
      @NonNull TextView tvIntro, @NonNull TextView tvProtagonista, @NonNull TextView tvRating,
      @NonNull TextView tvType, @NonNull TextView tvVodName) {
    this.rootView = rootView;
    this.tvDirector = tvDirector;
    this.tvIntro = tvIntro;
    this.tvProtagonista = tvProtagonista;
    this.tvRating = tvRating;
    this.tvType = tvType;
    this.tvVodName = tvVodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_vod_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The search order is director, intro, protagonista, rating, type, then name. The first null
    // stops the search, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_protagonista;
      TextView tvProtagonista = ViewBindings.findChildViewById(rootView, id);
      if (tvProtagonista == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vod_name;
      TextView tvVodName = ViewBindings.findChildViewById(rootView, id);
      if (tvVodName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top-level view must be a LinearLayout.
      return new VodDetailInfoBinding((LinearLayout) rootView, tvDirector, tvIntro, tvProtagonista,
          tvRating, tvType, tvVodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
