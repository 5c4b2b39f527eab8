/*
 * Declares the component that outlives configuration changes of one activity. It is built with a
 * SavedStateHandleHolder, hands out activity component builders and exposes its retained
 * lifecycle.
 */
package com.lanneto.focoShort;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ActivityRetainedComponent implements ae.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.h_2, ge.a_2 {
  public interface ActivityRetainedComponentBuilder extends de.b_2 {
    @Override
    ae.b_2 build();

    @Override
    de.b_2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
  }

  @Override
  public abstract de.a_2 activityComponentBuilder();

  @Override
  public abstract zd.a_2 getActivityRetainedLifecycle();
}
