/*
 * View-binding holder for view_series_layout, keeping its grid RecyclerView and the tvFinal text
 * view next to the LinearLayout root. inflate always creates the tree detached and optionally adds
 * it to the parent. bind then looks up both children by ID and throws NullPointerException naming
 * the first one it cannot find.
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

public final class SeriesLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridSeriesNum;

  @NonNull
  public final TextView tvFinal;

  public SeriesLayoutBinding(LinearLayout rootView,
      RecyclerView gridSeriesNum, TextView tvFinal) {
    this.rootView = rootView;
    this.gridSeriesNum = gridSeriesNum;
    this.tvFinal = tvFinal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.view_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error after the block names the view that was not
    // found.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SeriesLayoutBinding((LinearLayout) rootView, gridSeriesNum, tvFinal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
