/*
 * Declares the per-fragment Dagger component, with one member-injection method for each dialog and
 * fragment class it serves and a builder for components of views inside a fragment. An instance
 * comes from FragmentComponentBuilder, which needs the Fragment before build is called.
 */
package com.lanneto.focoShort;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialogInjector;
import app.dialog.NotificationDialog;
import app.dialog.NotificationDialogInjector;
import app.dialog.ShortMessageDialog;
import app.dialog.ShortMessageDialogInjector;
import app.dialog.ShortRecommendDialog;
import app.dialog.ShortRecommendDialogInjector;
import app.dialog.UpdateAppDialog;
import app.dialog.UpdateAppDialogInjector;
import app.dialog.UserVipDialog;
import app.dialog.UserVipDialogInjector;

import androidx.fragment.app.Fragment;

import app.fragment.DiscoverFragment;
import app.fragment.HomeFragmentInjector;
import app.fragment.IndexFragment;
import app.fragment.ListFragmentInjector;
import app.fragment.MineFragment;
import app.fragment.MineFragmentInjector;
import app.fragment.RecommendFragment;
import app.fragment.RecommendFragmentComponent;
import app.fragment.ShortVideoFragment;
import app.fragment.ShortVideoFragmentComponent;
import app.shortvideo.ui.ShortSeriesFragment;
import app.shortvideo.ui.ShortSeriesInjector;

public abstract class FragmentComponent implements ConfirmDialogInjector, ShortMessageDialogInjector, NotificationDialogInjector, ShortRecommendDialogInjector, UserVipDialogInjector, UpdateAppDialogInjector, HomeFragmentInjector, ListFragmentInjector, MineFragmentInjector, RecommendFragmentComponent, ShortVideoFragmentComponent, ShortSeriesInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * fragment returns the builder for chaining, and build yields the component as its interface
   * type.
   */
  public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    dagger.hilt.android.components.FragmentComponent build();
  }

  /**
   * Each method injects an instance of its parameter type, and the method name does not select the
   * target, so go by that type when adding or changing one. The dialog methods come first, then
   * the plain fragments.
   */
  @Override
  public abstract void injectConfirmCommonFragment(ConfirmDialog dialog);

  @Override
  public abstract void injectShortMessageDialog(ShortMessageDialog dialog);

  @Override
  public abstract void injectShowNotificationDialog(NotificationDialog dialog);

  @Override
  public abstract void injectShowShortRecommendDialog(ShortRecommendDialog dialog);

  @Override
  public abstract void injectShowUserVipDialog(UserVipDialog dialog);

  @Override
  public abstract void injectUpdateAppFragment(UpdateAppDialog dialog);

  @Override
  public abstract void injectHomeFragment(DiscoverFragment fragment);

  @Override
  public abstract void injectListFragment(IndexFragment fragment);

  @Override
  public abstract void injectMineFragment(MineFragment fragment);

  @Override
  public abstract void injectRecommendFragment(RecommendFragment fragment);

  @Override
  public abstract void injectShortVideoFragment(ShortVideoFragment fragment);

  @Override
  public abstract void injectShortSeriesFragment(ShortSeriesFragment fragment);

  @Override
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Views created inside a fragment get their component from this builder instead of the
   * activity's viewComponentBuilder.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
