/*
 * View binding for the view_short_video_detail_info layout. Its FrameLayout root holds a
 * RoundedImageView poster, an AndRatingBar with its rating TextView, a RecyclerView, an
 * ExpandTextView intro and TextViews for director, protagonista and vod name. inflate produces the
 * tree and hands it to bind. bind resolves each child by id in a fixed order and either returns a
 * binding with every field set or throws, naming the first id it could not find. Callers therefore
 * never receive a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.ExpandTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import per.wsj.library.AndRatingBar;

public final class ShortVideoDetailInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rectangle;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final ExpandTextView tvIntro;

  @NonNull
  public final TextView tvProtagonista;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvVodName;

  public ShortVideoDetailInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivPoster, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rectangle, @NonNull TextView tvDirector,
      @NonNull ExpandTextView tvIntro, @NonNull TextView tvProtagonista,
      @NonNull TextView tvRating, @NonNull TextView tvVodName) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ratingBar = ratingBar;
    this.rectangle = rectangle;
    this.tvDirector = tvDirector;
    this.tvIntro = tvIntro;
    this.tvProtagonista = tvProtagonista;
    this.tvRating = tvRating;
    this.tvVodName = tvVodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's root, not parent, which the
    // FrameLayout cast in bind depends on. parent must be non-null if attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_short_video_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoDetailInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order below and stop at the first null. id is set before each lookup, so
    // after a break it names the view that failed; a missing tvIntro, for example, leaves
    // R.id.tvIntro even if later views are also missing.
    missingId: {
      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rectangle;
      RecyclerView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      // findChildViewById's generic result is cast to ExpandTextView on assignment, so a view of
      // another class under this id throws a ClassCastException rather than returning null.
      ExpandTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_vod_name;
      TextView tvVodName = ViewBindings.findChildViewById(rootView, id);
      if (tvVodName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws a ClassCastException,
      // and only after every lookup has succeeded.
      return new ShortVideoDetailInfoBinding((FrameLayout) rootView, ivPoster, ratingBar,
          rectangle, tvDirector, tvIntro, tvProtagonista, tvRating, tvVodName);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
