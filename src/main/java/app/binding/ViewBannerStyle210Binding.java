/*
 * Wraps the view_banner_style_210 layout, a RelativeLayout root holding a CardStackView, in a
 * plain view binding with no data binding support. The inflate overloads create the root view and
 * hand it to bind. bind finds the card stack by id and throws if it is absent.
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
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * A view binding class for the view {@code view_banner_style_210.xml}
 */
public final class ViewBannerStyle210Binding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final CardStackView cardStackView;

  public ViewBannerStyle210Binding(RelativeLayout root, RelativeLayout bannerRoot,
      CardStackView cardStackView) {
    this.root = root;
    this.bannerRoot = bannerRoot;
    this.cardStackView = cardStackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBannerStyle210Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerStyle210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params. Because attaching
    // happens separately, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_style_210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerStyle210Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id naming the view that was not found, and that id
    // is turned into its resource name for the exception message.
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      return new ViewBannerStyle210Binding((RelativeLayout) rootView, root, cardStackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
