/*
 * View binding for view_short_video_series_layout: a LinearLayout root holding two RecyclerViews
 * (grid_series_count and grid_series_num) and the tv_final TextView. inflate builds the tree and
 * passes it to bind. bind finds the three children by id and throws a NullPointerException naming
 * the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class ShortVideoSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridSeriesCount;

  @NonNull
  public final RecyclerView gridSeriesNum;

  @NonNull
  public final TextView tvFinal;

  public ShortVideoSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridSeriesCount, @NonNull RecyclerView gridSeriesNum,
      @NonNull TextView tvFinal) {
    this.rootView = rootView;
    this.gridSeriesCount = gridSeriesCount;
    this.gridSeriesNum = gridSeriesNum;
    this.tvFinal = tvFinal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than parent. Attaching is
    // done with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_short_video_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup so a break leaves the failing id; with both grids present
    // but tv_final absent, for example, the message names R.id.tv_final.
    missingId: {
      id = R.id.grid_series_count;
      RecyclerView gridSeriesCount = ViewBindings.findChildViewById(rootView, id);
      if (gridSeriesCount == null) {
        break missingId;
      }

      id = R.id.grid_series_num;
      RecyclerView gridSeriesNum = ViewBindings.findChildViewById(rootView, id);
      if (gridSeriesNum == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws a ClassCastException.
      return new ShortVideoSeriesBinding((LinearLayout) rootView, gridSeriesCount, gridSeriesNum,
          tvFinal);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
