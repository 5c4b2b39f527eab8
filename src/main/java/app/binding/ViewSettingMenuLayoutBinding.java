/*
 * Binds the view_setting_menu_layout layout with plain view binding: a RelativeLayout root holding
 * a content text view and a title text view, with no observers and no rebind cycle. inflate
 * inflates without attaching, optionally adds the view to the parent itself, and then hands the
 * layout's root to bind. bind resolves both children by id and builds the holder, or throws with
 * the name of the first id it could not find.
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

public final class ViewSettingMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ViewSettingMenuLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSettingMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root. With true, inflate
    // would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_setting_menu_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is assigned before each search, so leaving the block through break keeps the id that
    // failed. If tv_content is missing, tv_title is never looked up.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view is a RelativeLayout.
      return new ViewSettingMenuLayoutBinding((RelativeLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name, for example package:id/tv_title, so the failing
    // view is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
