/*
 * Declares the per-service component, built from a Service instance through
 * ServiceComponentBuilder.
 */
package com.lanneto.focoShort;

import android.app.Service;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);

    @Override
    dagger.hilt.android.components.ServiceComponent build();
  }
}
