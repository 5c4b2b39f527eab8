/*
 * Google sign-in through play-services-auth. init builds the client once for the app's web client
 * id, startSignIn opens Google's account picker with request code 9001 (SignInAct reads the id
 * token from that result), and signOut ends the Google session after the app's own sign-out.
 */
package signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanneto.focoShort.R;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.ResourceUtils;

public class SignInManager {
    public static final int REQUEST_SIGN_IN = 9001;

    public GoogleSignInClient signInClient;

    public static SignInManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init() {
        if (signInClient != null) return;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ResourceUtils.getString(R.string.google_client_id))
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(BaseApplication.Instance(), options);
    }

    public void startSignIn(Activity activity) {
        init();
        activity.startActivityForResult(signInClient.getSignInIntent(), REQUEST_SIGN_IN);
    }

    public void signOut() {
        init();
        signInClient.signOut();
    }

    public static abstract class InstanceHolder {
        public static final SignInManager INSTANCE = new SignInManager();
    }
}
