/*
 * Declares the component for a single View, which its builder must receive before build.
 */
package com.lanneto.focoShort;

import android.view.View;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);

    @Override
    dagger.hilt.android.components.ViewComponent build();
  }
}
