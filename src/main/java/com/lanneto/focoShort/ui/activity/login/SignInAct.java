/*
 * Runs the sign-in screen. It asks the view model which providers to offer, shows only the
 * matching buttons, and starts a Google, Facebook or TikTok login from the tapped button. Each
 * provider returns its token or code by its own route: onActivityResult for Google, the Facebook
 * callback methods, and for TikTok a new intent or a deep-link event. All of them meet in
 * loginWithToken, which sends a LoginReq to the view model's signin call. loginType, set on each
 * tap, decides which route onActivityResult and the TikTok handlers accept, and it labels every
 * analytics event.
 */
package com.lanneto.focoShort.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.config.LoginTypeEnum;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.api.req.LoginReq;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.OpenInstallBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.activity.setting.ShowWebAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tiktok.open.sdk.auth.AuthApi;
import com.tiktok.open.sdk.auth.AuthResponse;
import com.tiktok.open.sdk.auth.utils.PKCEUtils;

import app.common.util.AppUtils;
import app.common.util.GsonUtil;
import app.common.util.PosterLoader;

import app.binding.ActSignInBinding;

import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;

import callback.ApiCallback;
import signin.SignInManager;
import app.ui.span.SpanClickListener;
import app.ui.span.SpanTextBuilder;
import app.dialog.ConfirmDialog;
import app.hilt.BaseHiltActivity;

import io.openinstall.api.OpData;
import io.openinstall.api.OpError;
import io.openinstall.api.OpenInstall;
import io.openinstall.api.ResultCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Facebook login callback: initData registers it with LoginManager, and onDestroy
 * unregisters the CallbackManager.
 */
public class SignInAct extends BaseHiltActivity<SettingViewModel, ActSignInBinding> implements FacebookCallback<LoginResult> {

    /**
     * Created in initData and fed from onActivityResult only while loginType is FACEBOOK, so
     * Facebook results reach onSuccess, onCancel or onError.
     */
    public CallbackManager callbackManager;
    /**
     * Static, so every instance shares it: true from onCreate until onDestroy.
     */
    public static boolean isSignInPage = false;
    /**
     * Defaults to GOOGLE. Before any tap, a result reaching onActivityResult takes the Google
     * branch, and the TikTok intent and deep-link handlers ignore their input.
     */
    public LoginTypeEnum loginType = LoginTypeEnum.GOOGLE;
    /**
     * Base for the policy page links; the clicked span's code and the language are appended to it.
     */
    public String websiteUrl;
    public AuthApi tiktokAuthApi;
    /**
     * Latest TikTok authorization code, written by handleAuthIntent or the deep-link handler just
     * before startTiktokLogin reads it.
     */
    public String authCode;

    // Set while a TikTok login is pending so it is not started twice.
    public boolean loginInProgress;

    @Override
    public int getLayoutId() {
        return R.layout.act_sign_in;
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }

    @Override
    public SettingViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        websiteUrl = DeviceUtil.getWebSite();
        tiktokAuthApi = new AuthApi(activity);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
        SignInManager.getInstance().init();
        loadPoster();
        setupPolicyText();
        // The spinner stays up until the provider list arrives. Buttons are only ever made visible
        // here, so a null or empty list leaves them as the layout set them.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getViewModel().loginList(new ApiCallback<List<String>>() {
            @Override
            public void OnApiData(List<String> data) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (data != null && !data.isEmpty()) {
                    // Matching is by exact lowercase name. For example, ["google","tiktok"] shows
                    // the Gmail and TikTok rows and leaves the Facebook row untouched.
                    if (data.contains("google")) getBinding().llGmail.setVisibility(View.VISIBLE);
                    if (data.contains("facebook")) getBinding().llFaceBook.setVisibility(View.VISIBLE);
                    if (data.contains("tiktok")) getBinding().llTiktok.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        getBinding().rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignInAct.this.finish();
            }
        });
        getBinding().llGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isThrottleFirst is false the tap is dropped before loginType changes, so no
                // event is logged and no sign-in starts.
                if (!ThrottleUtils.isThrottleFirst()) return;
                loginType = LoginTypeEnum.GOOGLE;
                // Loading is hidden later by loginWithToken's success callback, by the
                // ApiException branch of onActivityResult, or by the signin error path.
                showLoading();
                AnalyticsManager.getInstance().loginEvent(AnalyticsEvent.login, loginType.getDes());
                AnalyticsTracker.getInstance().loginEvent(context, AnalyticsEvent.login, loginType.getDes());
                SignInManager.getInstance().startSignIn(activity);
            }
        });

        getBinding().llFaceBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ThrottleUtils.isThrottleFirst()) return;
                // Unlike Google, no loading is shown on this tap; onSuccess shows it once Facebook
                // returns a token.
                loginType = LoginTypeEnum.FACEBOOK;
                List<String> permissionNeeds = new ArrayList<>();
                permissionNeeds.add("email");
                permissionNeeds.add("public_profile");
                AnalyticsManager.getInstance().loginEvent(AnalyticsEvent.login, loginType.getDes());
                AnalyticsTracker.getInstance().loginEvent(context, AnalyticsEvent.login, loginType.getDes());
                // Requests the email and public_profile permissions; the result comes back through
                // onActivityResult into callbackManager.
                LoginManager.getInstance().logIn(activity, permissionNeeds);
            }
        });
        getBinding().llTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ThrottleUtils.isThrottleFirst()) return;
                loginType = LoginTypeEnum.TIKTOK;
                AnalyticsManager.getInstance().loginEvent(AnalyticsEvent.login, loginType.getDes());
                AnalyticsTracker.getInstance().loginEvent(context, AnalyticsEvent.login, loginType.getDes());
                // The TikTok result does not come back through onActivityResult; it arrives in
                // onNewIntent or as a deep-link event.
                authorizeTiktok();
            }
        });

    }

    /**
     * Builds the policy text with two clickable spans whose codes, "servicio" and "privacy",
     * become the path after websiteUrl. For example, code "privacy" with language "es" opens
     * ShowWebAct with websiteUrl + "privacy?lang=es" and the privacy title.
     */
    public final void setupPolicyText() {
        String policeText = getString(R.string.login_police);
        SpanTextBuilder helper = new SpanTextBuilder(this, new SpanClickListener() {
            @Override
            public void onClickText(String code) {
                String lang = AppUtils.getLanguage();
                Intent terminosIntent = new Intent(context, ShowWebAct.class);
                terminosIntent.putExtra("link", websiteUrl + code + "?lang=" + lang);
                // Any code other than "servicio" gets the privacy title.
                if (TextUtils.equals(code, "servicio")) {
                    terminosIntent.putExtra("title", getString(R.string.login_service));
                } else {
                    terminosIntent.putExtra("title", getString(R.string.login_service_privacy));
                }
                startActivity(terminosIntent);
            }
        });
        helper.setParam(policeText, getString(R.string.login_service), getString(R.string.login_service_privacy), "servicio", "privacy");
        helper.setTextView(getBinding().tvPolice);
    }

    /**
     * Fetches a poster for ivLogin. The callback does nothing if the activity is no longer valid
     * or the value is "1".
     */
    public void loadPoster() {
        getViewModel().showImage(new ApiCallback<String>() {
            @Override
            public void OnApiData(String data) {
                if (isActivityInvalid() || TextUtils.equals(data, "1")) return;
                PosterLoader.showPoster(data, getBinding().ivLogin);
            }
        });
    }

    /**
     * The verifier is stored under key_code_verifier because startTiktokLogin reads it back from
     * that store, not from a field.
     */
    public final void authorizeTiktok() {
        // A new authorization brings a new code, so the code it returns may start a login again.
        loginInProgress = false;
        String codeVerifier = PKCEUtils.INSTANCE.generateCodeVerifier();
        SPUtils.getInstance().put("key_code_verifier", codeVerifier);
        getViewModel().authorize(tiktokAuthApi, codeVerifier);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAuthIntent(intent);
    }

    /**
     * Acts only while loginType is TIKTOK. onCreate calls this with the launch intent while
     * loginType still holds its GOOGLE default, so that call does nothing. A null response leaves
     * authCode unchanged.
     */
    public final void handleAuthIntent(Intent intent) {
        if (loginType == LoginTypeEnum.TIKTOK) {
            AuthResponse response = tiktokAuthApi.getAuthResponseFromIntent(intent, "https://app.example/oauth/tiktok");
            if (response != null) {
                authCode = response.getAuthCode();
                startTiktokLogin();
            }
        }
    }

    /**
     * The flag is set before the async work starts. It is cleared only by a missing code or
     * verifier, by an error, or by a new authorizeTiktok call.
     */
    public final void startTiktokLogin() {
        if (loginInProgress) {
            return;
        }
        loginInProgress = true;
        // Reads the stored verifier on a computation thread and delivers it on the main thread,
        // where onNext checks it and calls loginWithToken.
        Observable.just("titokLogin")
                .subscribeOn(Schedulers.computation())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        String verifier = SPUtils.getInstance().getString("key_code_verifier");
                        return Observable.just(verifier);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new io.reactivex.Observer<String>() {
                    private Disposable disposable;

                    @Override
                    public void onComplete() {
                        // Completion disposes the subscription and removes it from
                        // compositeDisposable, so the container does not keep finished
                        // subscriptions.
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            compositeDisposable.remove(disposable);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag lets a later code start a new attempt.
                        loginInProgress = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Kept in compositeDisposable until onComplete removes it.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String codeVerifier) {
                        // A missing code or verifier clears the flag and ends the attempt
                        // silently. Otherwise the flag stays set, so a second delivery of the same
                        // code starts no further request.
                        if (TextUtils.isEmpty(authCode)||TextUtils.isEmpty(codeVerifier)){
                            loginInProgress = false;
                            return;
                        }
                        // The TikTok tap showed no loading, so it is shown only once a usable code
                        // and verifier are present.
                        showLoading();
                         String loginSource = LoginTypeEnum.TIKTOK.getDes();
                                // The code verifier is sent in the request's name field.
                                loginWithToken(authCode, loginSource, codeVerifier);
                    }
                });

    }

    /**
     * The single exit for all three providers. accessToken is a Google ID token, a Facebook access
     * token or a TikTok authorization code. Google and Facebook pass an empty codeVerifier, which
     * leaves the name field unset.
     */
    public final void loginWithToken(String accessToken, String loginSource, String codeVerifier) {
        LoginReq req = new LoginReq();
        req.setAccess_token(accessToken);
        req.setProvider(loginSource);
        if (!TextUtils.isEmpty(codeVerifier)){
            req.setName(codeVerifier);
        }
        getViewModel().signin(req, new ApiCallback<UserInfoBean>() {
            @Override
            public void OnApiData(UserInfoBean data) {
                // Only the success path is handled in this callback.
                hideLoading();
                AnalyticsManager.getInstance().loginEvent(AnalyticsEvent.login_Success, loginType.getDes(), data);
                AnalyticsTracker.getInstance().loginEvent(context, AnalyticsEvent.login_Success, loginType.getDes(), data);
                // Sent before finish, with the same update_user value and three different keys.
                LiveEventSender.sendLiveEvent("update_user", "KEY_RECOMMEND_UPDATE_SHORT_VOD");
                LiveEventSender.sendLiveEvent("update_user", "KEY_UPDATE_USER_INFO");
                LiveEventSender.sendLiveEvent("update_user", "KEY_UPDATE_FAVOURITE");
                SignInAct.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing is by loginType. After a Facebook tap every result goes to callbackManager;
        // otherwise only request code 9001 is read as a Google result.
        if (loginType == LoginTypeEnum.FACEBOOK) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            if (requestCode == 9001) {
                try {
                    GoogleSignInAccount account =
                            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                                    ApiException.class);
                    String token = account.getIdToken();
                    String loginSource = LoginTypeEnum.GOOGLE.getDes();
                    loginWithToken(token, loginSource,"");
                } catch (ApiException e) {
                    // Hides the loading shown by the Gmail tap, since no sign-in request will
                    // follow.
                    hideLoading();
                    // 12501: the user cancelled the Google sign-in
                    if (e.getStatusCode() ==12501){
                        ToastUtil.showToastError(getString(R.string.login_cancel));
                    }else {
                        // Other status codes are put into the failure message; for example, code 7
                        // fills the login_failure text with "7".
                        ToastUtil.showToastError(String.format(getString(R.string.login_failure), "" + e.getStatusCode()));
                    }
                    // Unlike the Facebook error path, both trackers record this failure, and only
                    // the first one gets the status code.
                    AnalyticsTracker.getInstance().loginFailureEvent(context, AnalyticsEvent.login_failure, loginType.getDes(), "ErrorCode:" + e.getStatusCode());
                    AnalyticsManager.getInstance().loginFailureEvent(AnalyticsEvent.login_failure, loginType.getDes());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays true until onDestroy resets it.
        isSignInPage = true;
        handleAuthIntent(getIntent());
        // The observer is tied to this activity's lifecycle through observe(this, ...).
        observeDeepLinkIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isSignInPage = false;
        // Pairs with the registerCallback call in initData.
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        // Acts only on errors that isErrorToast accepts for the current visibility and whose path
        // matches signin. Those errors hide loading and log a failure to both trackers.
        if (AppUtils.isErrorToast(errorEvent, isVisible)) {
            if (AppUtils.filterPaths(errorEvent, "signin")) {
                hideLoading();
                AnalyticsTracker.getInstance().loginFailureEvent(context, AnalyticsEvent.login_failure, loginType.getDes(), errorEvent.getMessage());
                AnalyticsManager.getInstance().loginFailureEvent(AnalyticsEvent.login_failure, loginType.getDes());
            // ErrorApiEventNet runs only when ErrorEventWithOut returns false.
            if (!AppUtils.ErrorEventWithOut(errorEvent, activity)) {
                AppUtils.ErrorApiEventNet(errorEvent);
                }
            }
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // The disconnect dialog is shown only while the screen is visible.
        if (isVisible)
            showDialog(ConfirmDialog.toConfirmDialogOutside(getString(R.string.mobile_network_disconnect), getString(R.string.ok_btn)));
    }

    /**
     * A cancelled Facebook login does nothing here. No loading was shown before onSuccess, so
     * there is none to hide.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        // Only one tracker records this failure, and no loading is hidden here.
        ToastUtil.showToastError(String.format(getString(R.string.login_failure), error.getMessage()));
        AnalyticsManager.getInstance().loginFailureEvent(AnalyticsEvent.login_failure, loginType.getDes());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // For Facebook, loading is shown only here, just before the token is sent.
        if (loginResult != null) {
            String token = loginResult.getAccessToken().getToken();
            showLoading();
            loginWithToken(token, LoginTypeEnum.FACEBOOK.getDes(),"");
        }
    }


    /**
     * The second TikTok route. An intent posted on KEY_SHARE_VOD_FROM_TIKTOK is handed to
     * OpenInstall, and its bind data is parsed as JSON into OpenInstallBean. Only scopes equal to
     * "user.info.basic" pass a code to startTiktokLogin, whose loginInProgress check keeps this
     * route and handleAuthIntent from starting overlapping logins.
     */
    public final void observeDeepLinkIntent() {
        LiveEventBus.get("KEY_SHARE_VOD_FROM_TIKTOK", Intent.class).observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                if (intent == null || loginType != LoginTypeEnum.TIKTOK) return;
                OpenInstall.getInstance().handleDeepLink(intent, new ResultCallBack<OpData>() {
                    @Override
                    public void onResult(OpData opData) {
                        String bindData = opData.getBindData();
                        if (!TextUtils.isEmpty(bindData)) {
                            OpenInstallBean openInstallBean = GsonUtil.GsonToBean(bindData, OpenInstallBean.class);
                            if (openInstallBean != null) {
                                String scopes = openInstallBean.getScopes();
                                if (TextUtils.equals(scopes, "user.info.basic")) {
                                    authCode = openInstallBean.getCode();
                                    startTiktokLogin();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(OpError opError) {

                    }
                });
            }
        });
    }

}
