/*
 * Declares the one method that injects dependencies into a SettingMainAct instance.
 */
package app.setting.base;

import com.lanneto.focoShort.ui.activity.setting.SettingMainAct;

/**
 * SettingMainAct 的成员注入接口
 */
public interface SettingMainActComponent {

    void injectSettingMainAct(SettingMainAct activity);

}
