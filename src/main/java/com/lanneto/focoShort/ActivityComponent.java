/*
 * Declares the per-activity Dagger component. It names one member-injection method for each
 * activity class imported here and exposes builders for the child components that fragments, views
 * and view models obtain from it. An instance is created through ActivityComponentBuilder, which
 * must receive the Activity before build is called; the abstract methods carry no logic here and a
 * concrete subclass supplies them.
 */
package com.lanneto.focoShort;

import android.app.Activity;

import app.hilt.SignInActComponent;
import app.main.MainActComponent;
import app.setting.AboutUsActComponent;
import app.setting.DeregisterUserActComponent;
import app.setting.DeregisterUserSuccessActComponent;
import app.setting.FeedBackActComponent;
import app.setting.base.LanguagesActComponent;
import app.setting.base.SettingMainActComponent;
import app.setting.base.ShowWebActComponent;
import app.setting.base.VersionInfoActComponent;
import app.shortvideo.ui.ShortVideoPlayInjector;
import caltedor.VodHistoryInjector;
import caltedor.VodProgramListInjector;
import caltedor.VodSearchInjector;

import com.lanneto.focoShort.ui.activity.login.SignInAct;
import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.lanneto.focoShort.ui.activity.setting.AboutUsAct;
import com.lanneto.focoShort.ui.activity.setting.DeregisterUserAct;
import com.lanneto.focoShort.ui.activity.setting.DeregisterUserSuccessAct;
import com.lanneto.focoShort.ui.activity.setting.FeedBackAct;
import com.lanneto.focoShort.ui.activity.setting.LanguagesAct;
import com.lanneto.focoShort.ui.activity.setting.SettingMainAct;
import com.lanneto.focoShort.ui.activity.setting.ShowWebAct;
import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;
import com.lanneto.focoShort.ui.activity.vod.VodHistoryAct;
import com.lanneto.focoShort.ui.activity.vod.VodProgramListAct;
import com.lanneto.focoShort.ui.activity.vod.VodSearchAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;

public abstract class ActivityComponent implements SignInActComponent, MainActComponent, AboutUsActComponent, DeregisterUserActComponent, DeregisterUserSuccessActComponent, FeedBackActComponent, LanguagesActComponent, SettingMainActComponent, ShowWebActComponent, VersionInfoActComponent, VodHistoryInjector, VodProgramListInjector, VodSearchInjector, ShortVideoPlayInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * activity returns the builder so calls chain, and build returns the component typed through its
   * interface rather than as this class.
   */
  public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

    @Override
    dagger.hilt.android.components.ActivityComponent build();
  }

  /**
   * Each inject method fills the injectable fields of an activity instance that already exists; it
   * neither creates nor starts that activity.
   */
  @Override
  public abstract void injectVersionInfoAct(VersionInfoAct activity);

  @Override
  public abstract void injectShowWebAct(ShowWebAct activity);

  @Override
  public abstract void injectSettingMainAct(SettingMainAct activity);

  @Override
  public abstract void injectLanguagesAct(LanguagesAct activity);

  @Override
  public abstract void injectFeedBackAct(FeedBackAct activity);

  @Override
  public abstract void injectDeregisterUserSuccessAct(DeregisterUserSuccessAct activity);

  @Override
  public abstract void injectDeregisterUserAct(DeregisterUserAct activity);

  @Override
  public abstract void injectMainAct(MainAct activity);

  @Override
  public abstract void injectSignInAct(SignInAct activity);

  @Override
  public abstract void injectAboutUsAct(AboutUsAct activity);

  @Override
  public abstract void injectShortVideoPlayAct(ShortVideoPlayAct activity);

  @Override
  public abstract void injectVodSearchAct(VodSearchAct activity);

  @Override
  public abstract void injectVodProgramListAct(VodProgramListAct activity);

  @Override
  public abstract void injectVodHistoryAct(VodHistoryAct activity);

  /**
   * A fragment or view component started from these builders sits below this activity component,
   * not directly below the application.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

  @Override
  public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

  @Override
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Together with getViewModelKeys, this lets view model creation inside an activity reach the
   * view model component. Both maps are raw Map types, so their key and value types are not
   * checked.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

  @Override
  public abstract Map getViewModelKeys();
}
