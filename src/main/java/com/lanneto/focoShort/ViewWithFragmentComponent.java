/*
 * Declares the component for a View inside a fragment, created from that View through its builder.
 */
package com.lanneto.focoShort;

import android.view.View;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);

    @Override
    dagger.hilt.android.components.ViewWithFragmentComponent build();
  }
}
