/*
 * Declares the per-service component, built from a Service instance through
 * ServiceComponentBuilder.
 */
package com.lanneto.focoShort;

import android.app.Service;

public abstract class ServiceComponent implements ae.d_2, ge.a_2 {
  public interface ServiceComponentBuilder extends de.d_2 {
    @Override
    de.d_2 service(Service service);

    @Override
    ae.d_2 build();
  }
}
