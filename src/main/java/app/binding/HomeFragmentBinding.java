/*
 * Declares the view references for the home fragment layout: a tab strip over a NoScrollViewPager,
 * a search bar, loading and HTTP error views, and an rlLastProgram panel with poster, blurred
 * image, name, episode, play icon and close area. Instances come only through the static
 * factories, which fill in DataBindingUtil's default component and forward to the deprecated
 * overloads keyed on fragment_home_layout. Because the class is abstract, the object returned is a
 * concrete subclass that maps the views and then calls this constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.zenvovia.framework.mvvm.widget.NoScrollViewPager;
import com.lanneto.focoShort.wigets.tab.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final HttpErrorView httpError;

    @NonNull
    public final RoundedImageView ivBlur;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RoundedImageView ivPoster;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LoadingView progressBar;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlLastProgram;

    @NonNull
    public final RelativeLayout rlTips;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvEpisode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final NoScrollViewPager vp;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  HttpErrorView httpError, RoundedImageView ivBlur, ImageView ivPlay, RoundedImageView ivPoster,
                                  LinearLayout llInfo, LinearLayout llSearch, LoadingView progressBar, RelativeLayout rlClose,
                                  RelativeLayout rlLastProgram, RelativeLayout rlTips, SlidingTabLayout tabLayout,
                                  TextView tvEpisode, TextView tvName, NoScrollViewPager vp) {
        // The base constructor receives the component, the root and the observable-field count
        // before any view field is assigned. The fields are final, so each one must be set here
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.httpError = httpError;
        this.ivBlur = ivBlur;
        this.ivPlay = ivPlay;
        this.ivPoster = ivPoster;
        this.llInfo = llInfo;
        this.llSearch = llSearch;
        this.progressBar = progressBar;
        this.rlClose = rlClose;
        this.rlLastProgram = rlLastProgram;
        this.rlTips = rlTips;
        this.tabLayout = tabLayout;
        this.tvEpisode = tvEpisode;
        this.tvName = tvName;
        this.vp = vp;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form attaches the inflated layout to root only when attachToRoot is
        // true. The one-argument form below always inflates detached, with a null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Works on a view already inflated from fragment_home_layout rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding that the base class builds for fragment_home_layout
        // being a HomeFragmentBinding.
        return (HomeFragmentBinding) bind(component, view, R.layout.fragment_home_layout);
    }
}
