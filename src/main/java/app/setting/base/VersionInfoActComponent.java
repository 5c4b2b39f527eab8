/*
 * Declares the one method that injects dependencies into a VersionInfoAct instance.
 */
package app.setting.base;

import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;

/**
 * VersionInfoAct 的成员注入接口
 */
public interface VersionInfoActComponent {

    void injectVersionInfoAct(VersionInfoAct activity);

}
