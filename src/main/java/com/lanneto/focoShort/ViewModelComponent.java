/*
 * Declares the view-model component. Its builder takes a SavedStateHandle and a lifecycle, and it
 * exposes the plain and assisted view model maps as raw Maps.
 */
package com.lanneto.focoShort;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelComponent implements ae.f, ee.c_2.d_2, ge.a_2 {
  public interface ViewModelComponentBuilder extends de.f {
    @Override
    de.f savedStateHandle(SavedStateHandle handle);

    @Override
    de.f viewModelLifecycle(zd.c_2 lifecycle);

    @Override
    ae.f build();
  }

  @Override
  public abstract Map getHiltViewModelMap();

  @Override
  public abstract Map getHiltViewModelAssistedMap();
}
