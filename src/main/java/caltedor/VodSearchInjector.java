/*
 * Implemented by the generated component; fills the injected members of a VodSearchAct.
 */
package caltedor;

import com.lanneto.focoShort.ui.activity.vod.VodSearchAct;

public interface VodSearchInjector {

  void injectVodSearchAct(VodSearchAct vodSearchAct);
}
