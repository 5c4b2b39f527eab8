/*
 * Injection contract for App, invoked once by Hilt_App.injectIfNeeded.
 */
package app.hilt;

import com.lanneto.focoShort.App;

public interface App_GeneratedInjector {

    void injectApp(App app);

}
