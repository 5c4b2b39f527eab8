/*
 * Binds the view_setting_menu_arrow_layout layout with plain view binding, so there are no
 * observers or pending rebinds: only final references to a RelativeLayout root, a line view and a
 * title text view. inflate always inflates detached and attaches by hand, then passes the layout's
 * own root to bind. bind looks up each child by id and either builds the holder or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class ViewSettingMenuArrowLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvTitle;

  public ViewSettingMenuArrowLayoutBinding(@NonNull RelativeLayout root, @NonNull View ivLine,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSettingMenuArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingMenuArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root rather than the
    // parent, because bind must receive that root.
    View root = inflater.inflate(R.layout.view_setting_menu_arrow_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingMenuArrowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup sets id before testing it, so a break leaves id naming the view that failed. If
    // iv_line is missing, tv_title is never searched.
    missingId: {
      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ViewSettingMenuArrowLayoutBinding((RelativeLayout) rootView, ivLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name, in the form package:id/name, instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
