/*
 * Abstract data-binding holder for the fragment_short_serires layout, whose only exposed view is a
 * RecyclerView. All inflate and bind overloads pass that layout ID to the library, add the default
 * binding component when the caller gives none, and cast the result back to this type.
 * FragmentShortSeriesBindingImpl supplies the view through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

public abstract class FragmentShortSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentShortSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShortSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentShortSeriesBinding>inflateInternal(inflater, R.layout.fragment_short_serires, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShortSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortSeriesBinding>inflateInternal(inflater, R.layout.fragment_short_serires, root, attachToRoot, component);
  }

  public static FragmentShortSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_short_serires.
    return (FragmentShortSeriesBinding)bind(component, view, R.layout.fragment_short_serires);
  }
}
