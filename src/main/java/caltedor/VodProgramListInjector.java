/*
 * Implemented by the generated component; fills the injected members of a VodProgramListAct.
 */
package caltedor;

import com.lanneto.focoShort.ui.activity.vod.VodProgramListAct;

public interface VodProgramListInjector {

  void injectVodProgramListAct(VodProgramListAct vodProgramListAct);
}
