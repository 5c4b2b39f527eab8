/*
 * Injection entry point for ShortVideoPlayAct, called once from HiltShortVideoActivity.injectOnce.
 */
package app.shortvideo.ui;

import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

public interface ShortVideoPlayInjector {
    void injectShortVideoPlayAct(ShortVideoPlayAct activity);
}
