/*
 * Resolves which ViewDataBinding subclass wraps an inflated layout root. A layout resource id is
 * first narrowed to a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the one expected string for that layout, and the matching binding is
 * constructed. getLayoutId runs the other way, from a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies hands the data binding runtime two more mappers; every table is filled in a
 * static initializer, and the methods here only read it.
 */
package com.lanneto.focoShort;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.VodProgramListBindingImpl;
import app.binding.DialogUpdateAppBindingImpl;
import app.binding.SearchBinding;
import app.binding.AvatarItemBinding;
import app.binding.WebPageBindingImpl;
import app.binding.FragmentFavListBindingImpl;
import app.binding.DialogTipsBindingImpl;
import app.binding.RefreshListBinding;
import app.binding.TipsDialogBinding;
import app.binding.LanguagesListBinding;
import app.binding.LastProgramBindingImpl;
import app.binding.SuccessDialogBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.RecommendLayoutBindingImpl;
import app.binding.CommonToastDialogBindingImpl;
import app.binding.SettingMainBindingImpl;
import app.binding.MineFragmentBindingImpl;
import app.binding.ActShortVideoBindingImpl;
import app.binding.FragmentShortInfBindingImpl;
import app.binding.TitleHeaderBinding;
import app.binding.ActShortVideoDetailBindingImpl;
import app.binding.FragmentShortSeriesBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.DialogShortMessageBindingImpl;
import app.binding.FragmentShortVideoBindingImpl;
import app.binding.LoadingLayoutBinding;
import app.binding.VodRecommendBindingImpl;
import app.binding.DialogShowShortRecommendBindingImpl;
import app.binding.VersionUpdateBindingImpl;
import app.binding.DialogShowVodListBindingImpl;
import app.binding.VodHistoryListBinding;
import app.binding.SettingBinding;
import app.binding.PoliceDialogBinding;
import app.binding.ActDeregisterUserSuccBindingImpl;
import app.binding.FeedbackActivityBindingImpl;

/**
 * Instances hold no state of their own; every lookup goes through the static tables declared in
 * this class and its nested holders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 35 without gaps, and 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as a layout this mapper does not own. A
   * new layout needs a fresh index here, a put in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTDEREGISTERUSER = 2;

  private static final int LAYOUT_ACTDEREGISTERUSERSUCC = 3;

  private static final int LAYOUT_ACTFEEDBACK = 4;

  private static final int LAYOUT_ACTLANGUAGESLIST = 5;

  private static final int LAYOUT_ACTMAINLAYOUT = 6;

  private static final int LAYOUT_ACTSETTINGMAIN = 7;

  private static final int LAYOUT_ACTSHORTVIDEO = 8;

  private static final int LAYOUT_ACTSHORTVIDEODETAIL = 9;

  private static final int LAYOUT_ACTSIGNIN = 10;

  private static final int LAYOUT_ACTSPLASHLAYOUT = 11;

  private static final int LAYOUT_ACTVERSION = 12;

  private static final int LAYOUT_ACTVODHISTORYLIST = 13;

  private static final int LAYOUT_ACTVODPROGRAMLIST = 14;

  private static final int LAYOUT_ACTVODSEARCH = 15;

  private static final int LAYOUT_ACTWEB = 16;

  private static final int LAYOUT_DIALOGCOMMONCONFIRMFRAGMENT = 17;

  private static final int LAYOUT_DIALOGCOMMONNOTICEFRAGMENT = 18;

  private static final int LAYOUT_DIALOGCOMMONTIPSFRAGMENT = 19;

  private static final int LAYOUT_DIALOGCOMMONTOASTFRAGMENT = 20;

  private static final int LAYOUT_DIALOGNOTIFICATION = 21;

  private static final int LAYOUT_DIALOGSHORTMESSAGE = 22;

  private static final int LAYOUT_DIALOGSHOWSHORTRECOMMEND = 23;

  private static final int LAYOUT_DIALOGSHOWVODLIST = 24;

  private static final int LAYOUT_DIALOGUPDATEAPPFRAGMENT = 25;

  private static final int LAYOUT_DIALOGUSERVIP = 26;

  private static final int LAYOUT_FRAGMENTFAVLIST = 27;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 28;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 29;

  private static final int LAYOUT_FRAGMENTHOMELIST = 30;

  private static final int LAYOUT_FRAGMENTMINELAYOUT = 31;

  private static final int LAYOUT_FRAGMENTSHORTINF = 32;

  private static final int LAYOUT_FRAGMENTSHORTSERIRES = 33;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 34;

  /**
   * This is the highest index; the initial capacity of 35 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup.sKeys equals this count.
   */
  private static final int LAYOUT_FRAGMENTVODRECOMMENDLAYOUT = 35;

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Every layout put here must also have a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A put without a case still passes the tag check, but then falls out of
    // the switch and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_deregister_user, LAYOUT_ACTDEREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_deregister_user_succ, LAYOUT_ACTDEREGISTERUSERSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_languages_list, LAYOUT_ACTLANGUAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main_layout, LAYOUT_ACTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting_main, LAYOUT_ACTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_short_video, LAYOUT_ACTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_short_video_detail, LAYOUT_ACTSHORTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_in, LAYOUT_ACTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash_layout, LAYOUT_ACTSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_version, LAYOUT_ACTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vod_history_list, LAYOUT_ACTVODHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vod_program_list, LAYOUT_ACTVODPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vod_search, LAYOUT_ACTVODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm_fragment, LAYOUT_DIALOGCOMMONCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_notice_fragment, LAYOUT_DIALOGCOMMONNOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips_fragment, LAYOUT_DIALOGCOMMONTIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_toast_fragment, LAYOUT_DIALOGCOMMONTOASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_message, LAYOUT_DIALOGSHORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_short_recommend, LAYOUT_DIALOGSHOWSHORTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_vod_list, LAYOUT_DIALOGSHOWVODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app_fragment, LAYOUT_DIALOGUPDATEAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_vip, LAYOUT_DIALOGUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_list, LAYOUT_FRAGMENTFAVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_inf, LAYOUT_FRAGMENTSHORTINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_serires, LAYOUT_FRAGMENTSHORTSERIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_recommend_layout, LAYOUT_FRAGMENTVODRECOMMENDLAYOUT);
  }

  /**
   * Returns a new list on every call, with the base adapters mapper first and the
   * com.zenvovia.framework.mvvm mapper second, so the runtime can also consult them for layouts and
   * BR ids these tables do not contain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and new mapper instances are built each time
    // instead of being kept.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvovia.framework.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. An unlisted layoutId returns null
   * rather than throwing. A listed one requires the root tag to be exactly the expected string and
   * throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_web gives 16. An id not put in the table, such as one from another
    // module's layout, gives SparseIntArray's default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test sends the default 0 straight to the final return, so the tag of a view from a
    // foreign layout is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed, so views of other layouts may
      // carry any tag or none.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag counts as a hard error: it throws instead of
      // returning null as an unlisted layout would.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0, the same string registered for that layout
      // in InnerLayoutIdLookup, and constructs the binding class this switch fixes for it. Because
      // equals is called on the String constant, a tag that is not a String never matches and ends
      // in the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUTUS: {
          if ("layout/act_about_us_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          // Any other tag ends here, including the valid tag string of a different layout; every
          // later case follows the same match-or-throw pattern.
          throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEREGISTERUSER: {
          if ("layout/act_deregister_user_0".equals(tag)) {
            return new PoliceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_deregister_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEREGISTERUSERSUCC: {
          if ("layout/act_deregister_user_succ_0".equals(tag)) {
            return new ActDeregisterUserSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_deregister_user_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLANGUAGESLIST: {
          if ("layout/act_languages_list_0".equals(tag)) {
            return new LanguagesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_languages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAINLAYOUT: {
          if ("layout/act_main_layout_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTINGMAIN: {
          if ("layout/act_setting_main_0".equals(tag)) {
            return new SettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHORTVIDEO: {
          if ("layout/act_short_video_0".equals(tag)) {
            return new ActShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHORTVIDEODETAIL: {
          if ("layout/act_short_video_detail_0".equals(tag)) {
            return new ActShortVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_short_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNIN: {
          if ("layout/act_sign_in_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASHLAYOUT: {
          if ("layout/act_splash_layout_0".equals(tag)) {
            return new LoadingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVERSION: {
          if ("layout/act_version_0".equals(tag)) {
            return new VersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVODHISTORYLIST: {
          if ("layout/act_vod_history_list_0".equals(tag)) {
            return new VodHistoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vod_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVODPROGRAMLIST: {
          if ("layout/act_vod_program_list_0".equals(tag)) {
            return new VodProgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vod_program_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVODSEARCH: {
          if ("layout/act_vod_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vod_search is invalid. Received: " + tag);
        }
        // Trace: R.layout.act_web maps to 16, and tag "layout/act_web_0" yields a
        // WebPageBindingImpl. A tag such as "layout/act_web_1" or "layout/act_main_layout_0"
        // reaches the throw below, whose message includes the received tag.
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRMFRAGMENT: {
          if ("layout/dialog_common_confirm_fragment_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONNOTICEFRAGMENT: {
          if ("layout/dialog_common_notice_fragment_0".equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_notice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIPSFRAGMENT: {
          if ("layout/dialog_common_tips_fragment_0".equals(tag)) {
            return new SuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTOASTFRAGMENT: {
          if ("layout/dialog_common_toast_fragment_0".equals(tag)) {
            return new CommonToastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_toast_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new TitleHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTMESSAGE: {
          if ("layout/dialog_short_message_0".equals(tag)) {
            return new DialogShortMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_short_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWSHORTRECOMMEND: {
          if ("layout/dialog_show_short_recommend_0".equals(tag)) {
            return new DialogShowShortRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_short_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWVODLIST: {
          if ("layout/dialog_show_vod_list_0".equals(tag)) {
            return new DialogShowVodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_vod_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPPFRAGMENT: {
          if ("layout/dialog_update_app_fragment_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERVIP: {
          if ("layout/dialog_user_vip_0".equals(tag)) {
            return new AvatarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVLIST: {
          if ("layout/fragment_fav_list_0".equals(tag)) {
            return new FragmentFavListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new LastProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new RecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTINF: {
          if ("layout/fragment_short_inf_0".equals(tag)) {
            return new FragmentShortInfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_inf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTSERIRES: {
          if ("layout/fragment_short_serires_0".equals(tag)) {
            return new FragmentShortSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_serires is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODRECOMMENDLAYOUT: {
          if ("layout/fragment_vod_recommend_layout_0".equals(tag)) {
            return new VodRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_recommend_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted layouts and for a listed index that has no case, so callers get null
    // and no exception.
    return null;
  }

  // No layout here binds several root views; only the first view's tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A listed layout whose first view has no tag throws. Every other path, a correctly tagged
    // view included, ends in the null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a root tag string back into its R.layout id through
   * InnerLayoutIdLookup, with 0 as the unknown result. For example, "layout/act_web_0" gives
   * R.layout.act_web, while null or "layout/foo_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer, which would throw if unboxed directly, so it is
    // mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 is known here, named "_all"; any other id gets null back from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the BR id to name table. It has only static members and is never instantiated, and its
   * table is built on first access to the nested class.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the single entry, matching the capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, built when this nested class is first used. Its 35
   * keys must stay the exact strings compared in getDataBinder; otherwise a tag accepted there
   * could not be mapped back, or the reverse.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 35 equals the number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys take the form layout/<resource name>_0, with the same prefix and suffix that the
      // switch in getDataBinder checks.
      sKeys.put("layout/act_about_us_0", R.layout.act_about_us);
      sKeys.put("layout/act_deregister_user_0", R.layout.act_deregister_user);
      sKeys.put("layout/act_deregister_user_succ_0", R.layout.act_deregister_user_succ);
      sKeys.put("layout/act_feedback_0", R.layout.act_feedback);
      sKeys.put("layout/act_languages_list_0", R.layout.act_languages_list);
      sKeys.put("layout/act_main_layout_0", R.layout.act_main_layout);
      sKeys.put("layout/act_setting_main_0", R.layout.act_setting_main);
      sKeys.put("layout/act_short_video_0", R.layout.act_short_video);
      sKeys.put("layout/act_short_video_detail_0", R.layout.act_short_video_detail);
      sKeys.put("layout/act_sign_in_0", R.layout.act_sign_in);
      sKeys.put("layout/act_splash_layout_0", R.layout.act_splash_layout);
      sKeys.put("layout/act_version_0", R.layout.act_version);
      sKeys.put("layout/act_vod_history_list_0", R.layout.act_vod_history_list);
      sKeys.put("layout/act_vod_program_list_0", R.layout.act_vod_program_list);
      sKeys.put("layout/act_vod_search_0", R.layout.act_vod_search);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/dialog_common_confirm_fragment_0", R.layout.dialog_common_confirm_fragment);
      sKeys.put("layout/dialog_common_notice_fragment_0", R.layout.dialog_common_notice_fragment);
      sKeys.put("layout/dialog_common_tips_fragment_0", R.layout.dialog_common_tips_fragment);
      sKeys.put("layout/dialog_common_toast_fragment_0", R.layout.dialog_common_toast_fragment);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_short_message_0", R.layout.dialog_short_message);
      sKeys.put("layout/dialog_show_short_recommend_0", R.layout.dialog_show_short_recommend);
      sKeys.put("layout/dialog_show_vod_list_0", R.layout.dialog_show_vod_list);
      sKeys.put("layout/dialog_update_app_fragment_0", R.layout.dialog_update_app_fragment);
      sKeys.put("layout/dialog_user_vip_0", R.layout.dialog_user_vip);
      sKeys.put("layout/fragment_fav_list_0", R.layout.fragment_fav_list);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      sKeys.put("layout/fragment_mine_layout_0", R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_short_inf_0", R.layout.fragment_short_inf);
      sKeys.put("layout/fragment_short_serires_0", R.layout.fragment_short_serires);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_vod_recommend_layout_0", R.layout.fragment_vod_recommend_layout);
    }
  }
}
