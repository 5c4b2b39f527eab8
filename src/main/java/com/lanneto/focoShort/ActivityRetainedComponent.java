/*
 * Declares the component that outlives configuration changes of one activity. It is built with a
 * SavedStateHandleHolder, hands out activity component builders and exposes its retained
 * lifecycle.
 */
package com.lanneto.focoShort;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    dagger.hilt.android.components.ActivityRetainedComponent build();

    @Override
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
  }

  @Override
  public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

  @Override
  public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
