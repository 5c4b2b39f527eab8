/*
 * Declares the view references for the language list screen: a ConstraintLayout root with a
 * content LinearLayout and a RecyclerView. It also provides the static ways to create a binding
 * for act_languages_list. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id to the ViewDataBinding helpers.
 * Because this class is abstract, the object those helpers return is a concrete subclass that maps
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

public abstract class ActLanguagesListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvList;

    public ActLanguagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout llContent, ConstraintLayout rootLayout, RecyclerView rvList) {
        // _localFieldCount tells the base class how many observable fields the binding tracks;
        // LanguagesListBinding passes 0. The three final view fields must each be set exactly once
        // after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static ActLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActLanguagesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory here uses the same layout id. When root is null, attachToRoot has nothing
        // to attach to, so the returned binding's root stays detached.
        return ViewDataBinding.<ActLanguagesListBinding>inflateInternal(inflater, R.layout.act_languages_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActLanguagesListBinding>inflateInternal(inflater, R.layout.act_languages_list, null, false, component);
    }

    @Deprecated
    public static ActLanguagesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating a new one. The cast relies on the
        // base class producing an ActLanguagesListBinding for act_languages_list.
        return (ActLanguagesListBinding) bind(component, view, R.layout.act_languages_list);
    }
}
