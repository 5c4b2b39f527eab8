/*
 * Declares the one method that injects dependencies into a DeregisterUserAct instance.
 */
package app.setting;

import com.lanneto.focoShort.ui.activity.setting.DeregisterUserAct;

/**
 * DeregisterUserAct 的成员注入接口
 */
public interface DeregisterUserActComponent {

    void injectDeregisterUserAct(DeregisterUserAct activity);

}
