/*
 * Declares the typed views of the dialog_notification layout: the header space, the close
 * button, the root and the title and content texts. The data binding library builds the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

/**
 * Abstract holder of this layout's views. The data binding library creates the concrete class,
 * which passes the views into the constructor, and each final field is set only there.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Space headerTitle;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount counts the observable fields the binding watches.
   */
  public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space headerTitle, FrameLayout ivClose, ConstraintLayout rlRoot, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.ivClose = ivClose;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_notification with the default binding component. root and attachToRoot
    // behave as they do with LayoutInflater.inflate.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes it was inflated from
    // dialog_notification.
    return (DialogNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notification);
  }
}
