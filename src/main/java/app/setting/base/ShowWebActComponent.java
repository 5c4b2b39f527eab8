/*
 * Declares the one method that injects dependencies into a ShowWebAct instance.
 */
package app.setting.base;

import com.lanneto.focoShort.ui.activity.setting.ShowWebAct;

/**
 * ShowWebAct 的成员注入接口
 */
public interface ShowWebActComponent {

    void injectShowWebAct(ShowWebAct activity);

}
