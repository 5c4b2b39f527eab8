/*
 * Declares the one method that injects dependencies into a LanguagesAct instance.
 */
package app.setting.base;

import com.lanneto.focoShort.ui.activity.setting.LanguagesAct;

/**
 * LanguagesAct 的成员注入接口
 */
public interface LanguagesActComponent {

    void injectLanguagesAct(LanguagesAct activity);

}
