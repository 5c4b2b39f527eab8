/*
 * Declares the one method that injects dependencies into a AboutUsAct instance.
 */
package app.setting;

import com.lanneto.focoShort.ui.activity.setting.AboutUsAct;

/**
 * AboutUsAct 的成员注入接口
 */
public interface AboutUsActComponent {

    void injectAboutUsAct(AboutUsAct activity);

}
