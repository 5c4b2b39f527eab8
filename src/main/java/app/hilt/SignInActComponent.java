/*
 * Injection contract for SignInAct, invoked once by BaseHiltActivity.injectOnce.
 */
package app.hilt;

import com.lanneto.focoShort.ui.activity.login.SignInAct;

public interface SignInActComponent {

    void injectSignInAct(SignInAct signInAct);

}
