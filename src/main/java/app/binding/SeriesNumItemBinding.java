/*
 * View-binding holder for the view_series_num_layout item: a loading indicator, a coin image and a
 * name text inside a RelativeLayout root. inflate always produces a detached tree and may add it
 * to the parent. bind then resolves the children by ID, throws with the resource name of the first
 * missing view, and otherwise returns the finished holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SeriesNumItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView animationView;

  /**
   * The same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final RelativeLayout focusRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView ivName;

  public SeriesNumItemBinding(RelativeLayout rootView,
      AVLoadingIndicatorView animationView, RelativeLayout focusRoot,
      ImageView ivCoin, TextView ivName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.focusRoot = focusRoot;
    this.ivCoin = ivCoin;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_series_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesNumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      AVLoadingIndicatorView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is used directly
      // instead of being looked up. This cast, and the one in the constructor call below, throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout focusRoot = (RelativeLayout) rootView;

      // If iv_coin is missing, id is R.id.iv_coin at the break, and the message names that
      // resource.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      return new SeriesNumItemBinding((RelativeLayout) rootView, animationView, focusRoot, ivCoin,
          ivName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
