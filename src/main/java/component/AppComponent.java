/*
 * Declares the application component that DaggerAppComponent builds: it injects App, hands out the
 * builders of the activity-retained and service components, and supplies the flag set that
 * FragmentContextFixUtil reads.
 */
package component;

import app.hilt.App_GeneratedInjector;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import fragment.compat.FragmentContextFixUtil;

import java.util.Set;

public abstract class AppComponent implements App_GeneratedInjector, FragmentContextFixUtil.DisableFlagProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {

  @Override
  public abstract Set<Boolean> getDisableFragmentGetContextFix();

  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();
}
