/*
 * Declares the view-model component. Its builder takes a SavedStateHandle and a lifecycle, and it
 * exposes the plain and assisted view model maps as raw Maps.
 */
package com.lanneto.focoShort;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle);

    @Override
    dagger.hilt.android.components.ViewModelComponent build();
  }

  @Override
  public abstract Map getHiltViewModelMap();

  @Override
  public abstract Map getHiltViewModelAssistedMap();
}
