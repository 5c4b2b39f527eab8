/*
 * Dependency-injection factory that produces an Uploader from nine providers. The
 * constructor and create only store the providers. Each get call asks every provider for a value,
 * casts it and passes the values to newInstance in constructor order, so every call builds a new
 * worker.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SchedulerFactory implements Factory {
  /**
   * Field names do not match what get casts them to: storeProvider supplies a BackendRegistry,
   * configProvider an EventStore, uploaderProvider a WorkScheduler and schedulerProvider a
   * ClientHealthMetricsStore. Go by the casts in get.
   */
  public final Provider contextProvider;
  public final Provider storeProvider;
  public final Provider configProvider;
  public final Provider uploaderProvider;
  public final Provider executorProvider;
  public final Provider guardProvider;
  public final Provider clockProvider;
  public final Provider uptimeClockProvider;
  public final Provider schedulerProvider;

  public SchedulerFactory(
      Provider contextProvider,
      Provider storeProvider,
      Provider configProvider,
      Provider uploaderProvider,
      Provider executorProvider,
      Provider guardProvider,
      Provider clockProvider,
      Provider uptimeClockProvider,
      Provider schedulerProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.uploaderProvider = uploaderProvider;
    this.executorProvider = executorProvider;
    this.guardProvider = guardProvider;
    this.clockProvider = clockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SchedulerFactory create(
      Provider contextProvider,
      Provider storeProvider,
      Provider configProvider,
      Provider uploaderProvider,
      Provider executorProvider,
      Provider guardProvider,
      Provider clockProvider,
      Provider uptimeClockProvider,
      Provider schedulerProvider) {
    return new SchedulerFactory(
        contextProvider,
        storeProvider,
        configProvider,
        uploaderProvider,
        executorProvider,
        guardProvider,
        clockProvider,
        uptimeClockProvider,
        schedulerProvider);
  }

  /**
   * The nine arguments reach Uploader in exactly this order. The two Clock parameters are
   * told apart only by position, with clock before uptimeClock.
   */
  public static Uploader newInstance(
      Context context,
      BackendRegistry store,
      EventStore config,
      WorkScheduler uploader,
      Executor executor,
      SynchronizationGuard guard,
      Clock clock,
      Clock uptimeClock,
      ClientHealthMetricsStore scheduler) {
    return new Uploader(context, store, config, uploader, executor, guard, clock, uptimeClock, scheduler);
  }

  @Override
  public Uploader get() {
    // The casts are checked only at run time. A provider that yields the wrong type fails here
    // with ClassCastException when get is called, not when the factory is built.
    return newInstance(
        (Context) contextProvider.get(),
        (BackendRegistry) storeProvider.get(),
        (EventStore) configProvider.get(),
        (WorkScheduler) uploaderProvider.get(),
        (Executor) executorProvider.get(),
        (SynchronizationGuard) guardProvider.get(),
        (Clock) clockProvider.get(),
        (Clock) uptimeClockProvider.get(),
        (ClientHealthMetricsStore) schedulerProvider.get());
  }
}
