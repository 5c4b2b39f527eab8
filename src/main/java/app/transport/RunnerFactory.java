/*
 * Dependency-injection factory for ContextSchedulingRunner. It holds four providers, and on each
 * get it takes one value from each, casts it and builds a new runner through newInstance.
 */
package app.transport;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

public final class RunnerFactory implements Factory {
  public final Provider executorProvider;
  public final Provider storeProvider;
  public final Provider schedulerProvider;
  public final Provider guardProvider;

  public RunnerFactory(
      Provider executorProvider,
      Provider storeProvider,
      Provider schedulerProvider,
      Provider guardProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.guardProvider = guardProvider;
  }

  public static RunnerFactory create(
      Provider executorProvider,
      Provider storeProvider,
      Provider schedulerProvider,
      Provider guardProvider) {
    return new RunnerFactory(executorProvider, storeProvider, schedulerProvider, guardProvider);
  }

  /**
   * Arguments pass straight to the ContextSchedulingRunner constructor in the same order:
   * executor, store, scheduler, guard.
   */
  public static ContextSchedulingRunner newInstance(
      Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
    return new ContextSchedulingRunner(executor, store, scheduler, guard);
  }

  @Override
  public ContextSchedulingRunner get() {
    // The casts are checked only at run time, so a provider yielding the wrong type throws
    // ClassCastException here. Each call creates a new runner even when the providers return the
    // same objects.
    return newInstance(
        (Executor) executorProvider.get(),
        (EventStore) storeProvider.get(),
        (WorkScheduler) schedulerProvider.get(),
        (SynchronizationGuard) guardProvider.get());
  }
}
