/*
 * Wires the app's object graph as a chain of components, starting from a root built through a
 * builder that needs an ApplicationContextModule and creates ConfigModule and HttpModule itself
 * when they are not supplied. The root builds each network object lazily and once: a config
 * builder, then the base URL, HTTP config, OkHttp builder and client, Gson, the Retrofit builder
 * and Retrofit. It also builds a single data provider that every view model's BaseModel wraps.
 * Child components for the retained activity, activity, fragment, view, view-with-fragment,
 * service and view model hold references to their parents, and their builders refuse to build
 * until their one required input is set. The view-model component maps seven view-model classes to
 * providers that construct a new instance on every request.
 */
package com.lanneto.focoShort;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import di.BaseUrlModule;
import di.ClientBuilderModule;
import di.ConfigModule;
import di.ConfigModuleBuilderModule;
import di.GsonBuilderModule;
import di.GsonModule;
import di.GsonOptionsModule;
import di.HttpModule;
import di.InterceptorConfigBuilderModule;
import di.InterceptorConfigModule;
import di.InterceptorConfigOptionsModule;
import di.OkHttpClientModule;
import di.OkHttpClientOptionsModule;
import di.RetrofitBuilderModule;
import di.RetrofitModule;
import di.RetrofitOptionsModule;
import di.RoomDatabaseOptionsModule;

import com.zenvovia.framework.mvvm.base.BaseModel;
import com.zenvovia.framework.mvvm.base.DataViewModel;
import com.zenvovia.framework.mvvm.http.HttpConfig;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;
import com.lanneto.focoShort.app.viewmodel.AlwaysTrueProvider;
import com.lanneto.focoShort.app.viewmodel.ConstantTrueProvider;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModelKeyHolder;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModelKeys;
import com.lanneto.focoShort.app.viewmodel.MainViewModel;
import com.lanneto.focoShort.app.viewmodel.DefaultEnabledProvider;
import com.lanneto.focoShort.app.viewmodel.MainViewModelKeyHolder;
import com.lanneto.focoShort.app.viewmodel.MainViewModelKeys;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.app.viewmodel.EnabledStateProvider;
import com.lanneto.focoShort.app.viewmodel.SettingViewModelKeyHolder;
import com.lanneto.focoShort.app.viewmodel.SettingViewModelKeys;
import com.lanneto.focoShort.app.viewmodel.VodDetailViewModel;
import com.lanneto.focoShort.app.viewmodel.FlagAlwaysOnProvider;
import com.lanneto.focoShort.app.viewmodel.VodDetailKeyHolder;
import com.lanneto.focoShort.app.viewmodel.VodDetailKeys;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.app.viewmodel.TrueValueProvider;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListKeyHolder;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModelKey;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel;
import com.lanneto.focoShort.app.viewmodel.VodRecommendKeyHolder;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModelKey;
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
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import viewmodel.DataViewModelKey;

import app.dialog.ConfirmDialog;
import app.dialog.NotificationDialog;
import app.dialog.ShortMessageDialog;
import app.dialog.ShortRecommendDialog;
import app.dialog.UpdateAppDialog;
import app.dialog.UserVipDialog;

import app.fragment.DiscoverFragment;
import app.fragment.IndexFragment;
import app.fragment.MineFragment;
import app.fragment.RecommendFragment;
import app.fragment.ShortVideoFragment;

import app.shortvideo.ui.ShortSeriesFragment;

import component.AppComponent;

import di.DataModule;

import app.data.DataProvider;
import app.data.DataProviderFactory;
import app.data.DataProviderImpl;
import app.data.DataProviderImpl_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract holder of the static entry point and the nested component and builder classes; callers
 * reach the graph only through builder().
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a new, empty builder on each call, so separate callers never share module settings.
   */
  public static AppComponentBuilder  builder() {
    return new AppComponentBuilder ();
  }

  /**
   * Collects the modules for the root component; each setter rejects null through checkNotNull and
   * replaces any earlier value.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public ConfigModule configModule;

    public HttpModule httpModule;

    public AppComponentBuilder() {
    }

    /**
     * This module is mandatory: build() throws if this setter was never called, because the
     * context and Application bindings come from it.
     */
    public AppComponentBuilder  applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; when left unset, build() supplies a default-constructed ConfigModule.
     */
    public AppComponentBuilder  configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional; when left unset, build() supplies a default-constructed HttpModule.
     */
    public AppComponentBuilder  httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Each call returns a new AppComponentImpl with its own cached providers, so building twice
     * from one builder gives two independent graphs with separate Retrofit and data provider
     * instances.
     */
    public AppComponent  build() {
      // Throws when applicationContextModule is still null; the other two modules are filled with
      // defaults instead.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new AppComponentImpl (applicationContextModule, configModule, httpModule);
    }
  }

  /**
   * Root component: holds the three modules and one cached provider per application-wide binding,
   * and creates the activity-retained and service child components.
   */
  public static final class AppComponentImpl extends AppComponent {
    /**
     * The module fields are final and read only when a SwitchingProvider's get() runs, not while
     * the component is being built.
     */
    public final HttpModule httpModule;

    public final ConfigModule configModule;

    public final ApplicationContextModule applicationContextModule;

    /**
     * Handed to every SwitchingProvider so a provider can reach sibling providers and modules
     * through this one reference.
     */
    public final AppComponentImpl selfComponent = this;

    /**
     * Every provider field below is wrapped in DoubleCheck, so its first get() builds the value
     * and later calls return the same instance for the life of this component.
     */
    public Provider<ConfigModule.Builder> configModuleBuilderProvider;

    public Provider<HttpUrl> baseUrlProvider;

    public Provider<HttpConfig.HttpConfigBuilder> interceptorConfigBuilderProvider;

    /**
     * The options providers are typed Object because their cases run a module method and return
     * null; get() on them yields null and serves to make the module run before the object that
     * uses the options is built.
     */
    public Provider<Object> interceptorConfigOptionsProvider;

    public Provider<HttpConfig> httpConfigProvider;

    public Provider<OkHttpClient.Builder> clientBuilderProvider;

    public Provider<Object> okHttpClientOptionsProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<GsonBuilder> gsonBuilderProvider;

    public Provider<Object> gsonOptionsProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<Object> retrofitOptionsProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<DataModule.RoomOptionsCallback> roomDatabaseOptionsProvider;

    /**
     * Caches the single DataProviderImpl that createBaseModel hands to every view model's
     * BaseModel.
     */
    public Provider<DataProviderImpl> requestFactoryProvider;

    /**
     * Stores the modules before initialize runs, because the providers made there read these
     * fields when first asked for a value.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ConfigModule configModuleParam, HttpModule httpModuleParam) {

      this.httpModule = httpModuleParam;
      this.configModule = configModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, configModuleParam, httpModuleParam);

    }

    /**
     * Only creates providers; no network object is built here. The order of assignments does not
     * matter, because each SwitchingProvider looks up its dependencies through appComponent when
     * get() is called, but all fields must be set before any get(), which the constructor ensures.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ConfigModule configModuleParam, final HttpModule httpModuleParam) {
      // The id given to each SwitchingProvider selects its case in get(); for example id 4 is the
      // config builder and id 1 is Retrofit.
      this.configModuleBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ConfigModule.Builder>(selfComponent, 4));
      this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider<HttpUrl>(selfComponent, 3));
      this.interceptorConfigBuilderProvider = DoubleCheck.provider(new SwitchingProvider<HttpConfig.HttpConfigBuilder>(selfComponent, 8));
      this.interceptorConfigOptionsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(selfComponent, 9));
      this.httpConfigProvider = DoubleCheck.provider(new SwitchingProvider<HttpConfig>(selfComponent, 7));
      this.clientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(selfComponent, 6));
      this.okHttpClientOptionsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(selfComponent, 10));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(selfComponent, 5));
      this.gsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(selfComponent, 12));
      this.gsonOptionsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(selfComponent, 13));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(selfComponent, 11));
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(selfComponent, 2));
      this.retrofitOptionsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(selfComponent, 14));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(selfComponent, 1));
      this.roomDatabaseOptionsProvider = DoubleCheck.provider(new SwitchingProvider<DataModule.RoomOptionsCallback>(selfComponent, 15));
      // Id 0 creates the data provider and then fills its members through injectApp2.
      this.requestFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DataProviderImpl>(selfComponent, 0));
    }

    /**
     * Nothing is injected into App; the method body is empty.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no values, so the returned set is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, each tied to this root so child components share the
      // root's cached providers.
      return new ActivityRetainedCBuilder(selfComponent);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per call; the resulting service component only keeps the root
      // reference.
      return new ServiceCBuilder(selfComponent);
    }

    /**
     * Fills the three members of a freshly created data provider and returns the same instance.
     * Retrofit is passed as a Lazy over the cached provider, so the whole HTTP chain is built only
     * when the data provider first asks for it, while the Room options are resolved right away,
     * which runs the config builder (id 4) at this point.
     */
    public final DataProviderImpl injectApp2(DataProviderImpl instance) {
      DataProviderImpl_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(retrofitProvider));
      DataProviderImpl_MembersInjector.injectMApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      DataProviderImpl_MembersInjector.injectMRoomDatabaseOptions(instance, roomDatabaseOptionsProvider.get());
      return instance;
    }

    /**
     * A single provider class serves every root binding; the id picks which construction path
     * get() follows, and the DoubleCheck wrapper around each instance does the caching.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Dependencies resolve recursively through other cached providers. For example, the first
        // Retrofit request runs id 1, which asks for id 2, which asks for id 3 (and so id 4), then
        // id 5 (id 6, which needs id 7 and so ids 8 and 9, then id 10), then id 11 (ids 12 and
        // 13), and finally reuses the already cached id 7.
        switch (id) {
          case 0: // data.BaseApp
          return (T) appComponent.injectApp2(DataProviderFactory.newInstance());

          // The options provider is fetched before provideRetrofit so that the Retrofit options
          // module (id 14) runs first; the third argument passed to the module is null.
          case 1: { // retrofit2.Retrofit
            HttpModule httpModule = appComponent.httpModule;
            Retrofit.Builder builder = appComponent.retrofitBuilderProvider.get();
            androidx.privacysandbox.ads.adservices.topics.a_2.a(appComponent.retrofitOptionsProvider.get());
            return (T) RetrofitModule.provideRetrofit(httpModule, builder, null);
          }

          case 2: // retrofit2.Retrofit.Builder
          // Arguments are evaluated left to right, so the base URL, client and Gson are built
          // before this line reads HttpConfig, which the client chain has already cached.
          return (T) RetrofitBuilderModule.provideRetrofitBuilder(appComponent.httpModule, appComponent.baseUrlProvider.get(), appComponent.okHttpClientProvider.get(), appComponent.gsonProvider.get(), appComponent.httpConfigProvider.get());

          case 3: // okhttp3.HttpUrl
          // Derives the base URL from the config builder, so any change to the base URL flows
          // through the cached ConfigModule.Builder.
          return (T) BaseUrlModule.provideBaseUrl(appComponent.configModule, appComponent.configModuleBuilderProvider.get());

          case 4: // di.ConfigModule.Builder
          // The config builder receives the application Context from ApplicationContextModule; ids
          // 3, 9, 10, 13, 14 and 15 all read this one cached builder.
          return (T) ConfigModuleBuilderModule.provideConfigModuleBuilder(appComponent.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          // Same pattern as Retrofit: the client builder is obtained, the OkHttp options module
          // (id 10) is run, then the client is produced with null as the third argument.
          case 5: { // okhttp3.OkHttpClient
            HttpModule httpModule = appComponent.httpModule;
            OkHttpClient.Builder clientBuilder = appComponent.clientBuilderProvider.get();
            androidx.privacysandbox.ads.adservices.topics.a_2.a(appComponent.okHttpClientOptionsProvider.get());
            return (T) OkHttpClientModule.provideOkHttpClient(httpModule, clientBuilder, null);
          }

          case 6: // okhttp3.OkHttpClient.Builder
          // Needs HttpConfig, so asking for the client builder forces HttpConfig (id 7) to be
          // built first.
          return (T) ClientBuilderModule.provideClientBuilder(appComponent.httpModule, appComponent.httpConfigProvider.get());

          // Builds the HttpConfig from its builder (id 8) after the interceptor options module (id
          // 9) has run; null is passed as the third argument.
          case 7: { // com.zenvovia.framework.mvvm.http.InterceptorConfig
            HttpModule httpModule = appComponent.httpModule;
            HttpConfig.HttpConfigBuilder configBuilder = appComponent.interceptorConfigBuilderProvider.get();
            androidx.privacysandbox.ads.adservices.topics.a_2.a(appComponent.interceptorConfigOptionsProvider.get());
            return (T) InterceptorConfigModule.provideInterceptorConfig(httpModule, configBuilder, null);
          }

          case 8: // com.zenvovia.framework.mvvm.http.HttpConfig.HttpConfigBuilder
          // The HttpConfig builder depends only on HttpModule and not on the config builder.
          return (T) InterceptorConfigBuilderModule.provideInterceptorConfigBuilder(appComponent.httpModule);

          case 9: // interceptor config options, bound to null
          // The module method is called for its effect on the config builder; its result is not
          // kept and the case returns null.
          InterceptorConfigOptionsModule.provideInterceptorConfigOptions(appComponent.configModule, appComponent.configModuleBuilderProvider.get());
          return null;

          case 10: // OkHttp client options, bound to null
          // Same as id 9, for the OkHttp options: the module runs against the config builder and
          // null is returned.
          OkHttpClientOptionsModule.provideOkHttpClientOptions(appComponent.configModule, appComponent.configModuleBuilderProvider.get());
          return null;

          // Builds Gson from the cached GsonBuilder after the Gson options module (id 13) has run;
          // null is the third argument.
          case 11: { // com.google.gson.Gson
            HttpModule httpModule = appComponent.httpModule;
            GsonBuilder gsonBuilder = appComponent.gsonBuilderProvider.get();
            androidx.privacysandbox.ads.adservices.topics.a_2.a(appComponent.gsonOptionsProvider.get());
            return (T) GsonModule.provideGson(httpModule, gsonBuilder, null);
          }

          case 12: // com.google.gson.GsonBuilder
          // Like the HttpConfig builder, the GsonBuilder depends only on HttpModule.
          return (T) GsonBuilderModule.provideGsonBuilder(appComponent.httpModule);

          case 13: // Gson options, bound to null
          // Runs the Gson options module for its effect and returns null.
          GsonOptionsModule.provideGsonOptions(appComponent.configModule, appComponent.configModuleBuilderProvider.get());
          return null;

          case 14: // Retrofit options, bound to null
          // Runs the Retrofit options module for its effect and returns null.
          RetrofitOptionsModule.provideRetrofitOptions(appComponent.configModule, appComponent.configModuleBuilderProvider.get());
          return null;

          case 15: // di.DataModule.RoomOptionsCallback
          // Unlike the options cases, this result is returned and cached, and injectApp2 hands it
          // to the data provider.
          return (T) RoomDatabaseOptionsModule.provideRoomDatabaseOptions(appComponent.configModule, appComponent.configModuleBuilderProvider.get());

          // Only ids 0 to 15 are handled; a provider created with any other id fails here on its
          // first get(), so adding a binding requires both a new provider in initialize and a new
          // case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the activity-retained child of the root; a SavedStateHandleHolder must be supplied
   * before build().
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.Builder {
    public final AppComponentImpl appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately, so a missing holder is caught when the setter is called
      // instead of later.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws when savedStateHandleHolder was never set; the holder is then passed to the new
      // component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }
  }

  /**
   * Builds a service child component; the Service instance is required.
   */
  public static final class ServiceCBuilder implements ServiceComponent.Builder {
    public final AppComponentImpl appComponent;

    public Service service;

    public ServiceCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws when service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent, service);
    }
  }

  /**
   * One instance per retained activity scope; it is the parent of both activity components and
   * view-model components, and reaches the root's providers through appComponent.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl selfComponent = this;

    /**
     * Cached with DoubleCheck, so every call to getActivityRetainedLifecycle on the same component
     * returns the same lifecycle object.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponent = appComponent;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, selfComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component, so activities
      // created under it share the same retained lifecycle.
      return new ActivityCBuilder(appComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this component's single binding; id 0 is the only valid value.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from a static factory method that takes no component state.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds an activity component; the Activity must be set before build().
   */
  public static final class ActivityCBuilder implements ActivityComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws when activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builds a component for a view inside a fragment; it carries the whole ancestor chain (root,
   * retained, activity, fragment) and requires the View.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // Throws when view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, activityRetainedComponentImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a fragment component under a given activity component; the Fragment is required.
   */
  public static final class FragmentCBuilder implements FragmentComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws when fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component attached directly to an activity component; the View is required.
   */
  public static final class ViewCBuilder implements ViewComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      // Throws when view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent, activityRetainedComponentImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view-model component under a retained component; both a SavedStateHandle and a
   * ViewModelLifecycle are required.
   */
  public static final class ViewModelCBuilder implements ViewModelComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both checks must pass; either missing input throws before the component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds one provider per view model for a single view-model scope; the providers are exposed to
   * callers through getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends ViewModelComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() builds a new view model.
     */
    public Provider<DataViewModel> dataViewModelProvider;

    public Provider<DeviceViewModel> deviceViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<VodDetailViewModel> vodDetailViewModelProvider;

    public Provider<VodRecommendListViewModel> vodRecommendListViewModelProvider;

    public Provider<VodRecommendViewModel> vodRecommendViewModelProvider;

    public ViewModelCImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns the seven view-model providers, ids 0 to 6; the parameters are not stored.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.dataViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.deviceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.settingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.vodDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.vodRecommendListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.vodRecommendViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 6);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view models are bound, so the returned map is always empty.
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the class-name strings exposed by each key class, seven entries in all;
      // LazyClassKeyMap answers lookups by Class against those names. The raw Provider casts let
      // the typed providers sit in one map of ViewModel providers.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(DataViewModelKey.lazyClassKeyName, ((Provider) dataViewModelProvider)).put(DeviceViewModelKeys.lazyClassKeyName, ((Provider) deviceViewModelProvider)).put(MainViewModelKeys.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(SettingViewModelKeys.lazyClassKeyName, ((Provider) settingViewModelProvider)).put(VodDetailKeys.lazyClassKeyName, ((Provider) vodDetailViewModelProvider)).put(VodRecommendListViewModelKey.lazyClassKeyName, ((Provider) vodRecommendListViewModelProvider)).put(VodRecommendViewModelKey.lazyClassKeyName, ((Provider) vodRecommendViewModelProvider)).build());
    }

    /**
     * Each call creates a new BaseModel, but the data provider inside it comes from the root's
     * cached provider, so every BaseModel shares one DataProviderImpl.
     */
    public BaseModel createBaseModel() {
      return new BaseModel((DataProvider) appComponent.requestFactoryProvider.get());
    }

    /**
     * Provider for the view-model bindings; it needs viewModelCImpl so each view model can receive
     * a BaseModel from createBaseModel.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every case follows one pattern: the Application from ApplicationContextModule plus a new
        // BaseModel, cast to T; ids 0 to 6 match the order used in initialize.
        switch (id) {
          case 0: // com.zenvovia.framework.mvvm.base.DataViewModel
          return (T) new DataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 1: // com.lanneto.focoShort.app.viewmodel.DeviceViewModel
          return (T) new DeviceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 2: // com.lanneto.focoShort.app.viewmodel.MainViewModel
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 3: // com.lanneto.focoShort.app.viewmodel.SettingViewModel
          return (T) new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 4: // com.lanneto.focoShort.app.viewmodel.VodDetailViewModel
          return (T) new VodDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 5: // com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel
          return (T) new VodRecommendListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          case 6: // com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel
          return (T) new VodRecommendViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelCImpl.createBaseModel());

          // Ids outside 0 to 6 fail here on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component; it builds fragment, view and view-model builders and supplies the
   * view-model factory to activities and, through FragmentCImpl, to fragments.
   */
  public static final class ActivityCImpl extends ActivityComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * The activity inject methods have empty bodies, so the activities receive no members from
     * this component.
     */
    @Override
    public void injectMainAct(MainAct mainAct) {
    }

    @Override
    public void injectLanguagesAct(LanguagesAct languagesAct) {
    }

    @Override
    public void injectAboutUsAct(AboutUsAct aboutUsAct) {
    }

    @Override
    public void injectDeregisterUserAct(DeregisterUserAct deregisterUserAct) {
    }

    @Override
    public void injectDeregisterUserSuccessAct(DeregisterUserSuccessAct deregisterUserSuccessAct) {
    }

    @Override
    public void injectFeedBackAct(FeedBackAct feedBackAct) {
    }

    @Override
    public void injectSettingMainAct(SettingMainAct settingMainAct) {
    }

    @Override
    public void injectShowWebAct(ShowWebAct showWebAct) {
    }

    @Override
    public void injectVersionInfoAct(VersionInfoAct versionInfoAct) {
    }

    @Override
    public void injectSignInAct(SignInAct signInAct) {
    }

    @Override
    public void injectShortVideoPlayAct(ShortVideoPlayAct shortVideoPlayAct) {
    }

    @Override
    public void injectVodHistoryAct(VodHistoryAct vodHistoryAct) {
    }

    @Override
    public void injectVodProgramListAct(VodProgramListAct vodProgramListAct) {
    }

    @Override
    public void injectVodSearchAct(VodSearchAct vodSearchAct) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new fragment builder on each call, each carrying this activity component as
      // parent.
      return new FragmentCBuilder(appComponent, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new view builder on each call, tied to this activity component.
      return new ViewCBuilder(appComponent, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a new map on each call, pairing seven key-name strings with Boolean values from the
      // listed providers; LazyClassKeyMap looks these up by Class in the same way as the
      // view-model map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(7).put(DataViewModelKey.lazyClassKeyName, AlwaysTrueProvider.provide()).put(DeviceViewModelKeyHolder.lazyClassKeyName, ConstantTrueProvider.provide()).put(MainViewModelKeyHolder.lazyClassKeyName, DefaultEnabledProvider.provide()).put(SettingViewModelKeyHolder.lazyClassKeyName, EnabledStateProvider.provide()).put(VodDetailKeyHolder.lazyClassKeyName, FlagAlwaysOnProvider.provide()).put(VodRecommendListKeyHolder.lazyClassKeyName, TrueValueProvider.provide()).put(VodRecommendKeyHolder.lazyClassKeyName, TrueValueProvider.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call yields a new builder under the same retained component, so separate view-model
      // components share that parent.
      return new ViewModelCBuilder(appComponent, activityRetainedComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key map with a new view-model builder; each call creates a new key map and
      // builder, so no factory state is kept between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponentImpl));
    }
  }

  /**
   * Fragment-level component; it does not build its own view-model factory and uses the parent
   * activity's instead.
   */
  public static final class FragmentCImpl extends FragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same key set and view-model
      // builder setup as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call, passing this fragment component so views created inside it
      // keep the full ancestor chain.
      return new ViewWithFragmentCBuilder(appComponent, activityRetainedComponentImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Like the activity methods, every fragment and dialog inject method has an empty body, so
     * nothing is injected into them.
     */
    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectHomeFragment(DiscoverFragment homeFragment) {
    }

    @Override
    public void injectListFragment(IndexFragment listFragment) {
    }

    @Override
    public void injectRecommendFragment(RecommendFragment recommendFragment) {
    }

    @Override
    public void injectShortVideoFragment(ShortVideoFragment shortVideoFragment) {
    }

    @Override
    public void injectConfirmCommonFragment(ConfirmDialog confirmCommonFragment) {
    }

    @Override
    public void injectShortSeriesFragment(ShortSeriesFragment shortSeriesFragment) {
    }

    @Override
    public void injectShowNotificationDialog(
        NotificationDialog showNotificationDialog) {
    }

    @Override
    public void injectShowShortRecommendDialog(
        ShortRecommendDialog showShortRecommendDialog) {
    }

    @Override
    public void injectShowUserVipDialog(UserVipDialog showUserVipDialog) {
    }

    @Override
    public void injectUpdateAppFragment(UpdateAppDialog updateAppFragment) {
    }

    @Override
    public void injectShortMessageDialog(ShortMessageDialog shortMessageDialog) {
    }
  }

  /**
   * Leaf component for a view inside a fragment; it only keeps references to its ancestors, and
   * the View parameter is not stored.
   */
  public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Leaf component for a view attached to an activity; it keeps only the ancestor references.
   */
  public static final class ViewCImpl extends ViewComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Leaf component for a service; it keeps only the root reference, and the Service parameter is
   * not stored.
   */
  public static final class ServiceCImpl extends ServiceComponent {
    public final AppComponentImpl appComponent;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(AppComponentImpl appComponent, Service serviceParam) {
      this.appComponent = appComponent;


    }
  }
}
