/*
 * Abstract data-binding holder for act_vod_search. It exposes the search input, the history tag
 * flow, the recommendation and result lists, the refresh layout, and the loading, empty and error
 * views. A concrete subclass fills every field through the constructor. The static inflate and
 * bind overloads all route into ViewDataBinding with this layout id, and take the binding
 * component from DataBindingUtil's default when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.EmptyView;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ScrollView groupMain;

  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EmptyView llEmpty;

  @NonNull
  public final LoadingView progressBar;

  /**
   * Despite its name, this is a TagFlowLayout, not a RecyclerView.
   */
  @NonNull
  public final TagFlowLayout recyclerHistory;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHistoryTitle;

  @NonNull
  public final LinearLayout rlTips;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Every view is stored once in a final field. _localFieldCount is passed up so the base class
   * knows how many observable fields the subclass watches.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ScrollView groupMain, HttpErrorView httpError, ImageView ivBack,
      ImageView ivClean, ImageView ivDelete, EmptyView llEmpty, LoadingView progressBar,
      TagFlowLayout recyclerHistory, RecyclerView recyclerRecommend, RecyclerView recyclerResult,
      TwinklingRefreshLayout refreshLayout, RelativeLayout rlBack, RelativeLayout rlHistoryTitle,
      LinearLayout rlTips, ConstraintLayout rootLayout, Space space2, TextView tvHistoryTitle,
      TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.groupMain = groupMain;
    this.httpError = httpError;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivDelete = ivDelete;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerHistory = recyclerHistory;
    this.recyclerRecommend = recyclerRecommend;
    this.recyclerResult = recyclerResult;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlHistoryTitle = rlHistoryTitle;
    this.rlTips = rlTips;
    this.rootLayout = rootLayout;
    this.space2 = space2;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which stays null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_vod_search and returns the matching binding. Here attachToRoot
    // is handled by the inflation itself, unlike the view-binding classes, which add the view by
    // hand.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.act_vod_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it funnels into the two-argument variant, which inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root's layout params are not resolved against
    // any container. The caller must attach the view and supply params.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.act_vod_search, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    // Binds to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the act_vod_search layout id. The cast only holds
    // when the view tree was inflated from that layout.
    return (SearchActivityBinding)bind(component, view, R.layout.act_vod_search);
  }
}
