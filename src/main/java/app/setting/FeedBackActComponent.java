/*
 * Declares the one method that injects dependencies into a FeedBackAct instance.
 */
package app.setting;

import com.lanneto.focoShort.ui.activity.setting.FeedBackAct;

/**
 * FeedBackAct 的成员注入接口
 */
public interface FeedBackActComponent {

    void injectFeedBackAct(FeedBackAct activity);

}
