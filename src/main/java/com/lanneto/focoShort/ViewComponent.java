/*
 * Declares the component for a single View, which its builder must receive before build.
 */
package com.lanneto.focoShort;

import android.view.View;

public abstract class ViewComponent implements ae.e_2, ge.a_2 {
  public interface ViewComponentBuilder extends de.e_2 {
    @Override
    de.e_2 view(View view);

    @Override
    ae.e_2 build();
  }
}
