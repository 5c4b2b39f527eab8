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
import app.fragment.MineInjector;
import app.fragment.RecommendFragmentComponent;
import app.fragment.ShortFragment;
import app.fragment.ShortVideoFragmentComponent;
import app.fragment.VodRecommendFragment;
import app.shortvideo.ui.ShortSeriesFragment;
import app.shortvideo.ui.ShortSeriesInjector;

public abstract class FragmentComponent implements ConfirmDialogInjector, ShortMessageDialogInjector, NotificationDialogInjector, ShortRecommendDialogInjector, UserVipDialogInjector, UpdateAppDialogInjector, HomeFragmentInjector, ListFragmentInjector, MineInjector, RecommendFragmentComponent, ShortVideoFragmentComponent, ShortSeriesInjector, ae.c_2, ee.a_2.b_2, dagger.hilt.android.internal.managers.l_2, ge.a_2 {
  /**
   * fragment returns the builder for chaining, and build yields the component as its interface
   * type.
   */
  public interface FragmentComponentBuilder extends de.c_2 {
    @Override
    de.c_2 fragment(Fragment fragment);

    @Override
    ae.c_2 build();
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
  public abstract void injectRecommendFragment(VodRecommendFragment fragment);

  @Override
  public abstract void injectShortVideoFragment(ShortFragment fragment);

  @Override
  public abstract void injectShortSeriesFragment(ShortSeriesFragment fragment);

  @Override
  public abstract ee.a_2.c_2 getHiltInternalFactoryFactory();

  /**
   * Views created inside a fragment get their component from this builder instead of the
   * activity's viewComponentBuilder.
   */
  @Override
  public abstract de.g_2 viewWithFragmentComponentBuilder();
}
