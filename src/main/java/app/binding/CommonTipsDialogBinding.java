/*
 * Declares the view references for the common tips dialog layout, an image, a RelativeLayout and a
 * tips text, along with the static factories for dialog_common_tips_fragment. Each plain overload
 * supplies DataBindingUtil's default component and defers to a deprecated overload. That overload
 * passes the layout id to the ViewDataBinding helpers, which return a concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class CommonTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuc;

    @NonNull
    public final RelativeLayout rlDialog;

    @NonNull
    public final TextView tvTips;

    public CommonTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivSuc, RelativeLayout rlDialog, TextView tvTips) {
        // The super call must come first and receives the observable-field count. The three final
        // view fields are then assigned once each.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuc = ivSuc;
        this.rlDialog = rlDialog;
        this.tvTips = tvTips;
    }

    @NonNull
    public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller decides where the returned root
        // goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_common_tips_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<CommonTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_common_tips_fragment, null, false, component);
    }

    @Deprecated
    public static CommonTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating a new one. The cast assumes the
        // base class maps this layout id to a CommonTipsDialogBinding.
        return (CommonTipsDialogBinding) bind(component, view, R.layout.dialog_common_tips_fragment);
    }
}
