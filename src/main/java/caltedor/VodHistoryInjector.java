/*
 * Implemented by the generated component; fills the injected members of a VodHistoryAct.
 */
package caltedor;

import com.lanneto.focoShort.ui.activity.vod.VodHistoryAct;

public interface VodHistoryInjector {

  void injectVodHistoryAct(VodHistoryAct vodHistoryAct);
}
