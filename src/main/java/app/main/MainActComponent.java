/*
 * Declares the one method that injects dependencies into a MainAct instance.
 */
package app.main;

import com.lanneto.focoShort.ui.activity.main.MainAct;

/**
 * MainAct 的成员注入接口
 */
public interface MainActComponent {

    void injectMainAct(MainAct activity);

}
