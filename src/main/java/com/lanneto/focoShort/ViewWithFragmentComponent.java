/*
 * Declares the component for a View inside a fragment, created from that View through its builder.
 */
package com.lanneto.focoShort;

import android.view.View;

public abstract class ViewWithFragmentComponent implements ae.g_2, ge.a_2 {
  public interface ViewWithFragmentComponentBuilder extends de.g_2 {
    @Override
    de.g_2 view(View view);

    @Override
    ae.g_2 build();
  }
}
