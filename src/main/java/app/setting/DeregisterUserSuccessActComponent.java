/*
 * Declares the one method that injects dependencies into a DeregisterUserSuccessAct instance.
 */
package app.setting;

import com.lanneto.focoShort.ui.activity.setting.DeregisterUserSuccessAct;

/**
 * DeregisterUserSuccessAct 的成员注入接口
 */
public interface DeregisterUserSuccessActComponent {

    void injectDeregisterUserSuccessAct(DeregisterUserSuccessAct activity);

}
