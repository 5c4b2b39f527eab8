/*
 * Base activity for MVVM pages that ties a ViewModel, data binding, a progress dialog and network
 * status together. onCreate sets up the window, registers the page in ActivityStack, inflates the
 * layout, builds the ViewModel and watches its loading flag. It then runs initData, initEvent and
 * initClickEvent before it starts listening for network changes, and onDestroy reverses each step.
 * The ViewModel's loading LiveData drives showLoading and hideLoading, its message LiveData
 * becomes a toast, and global HTTP error events reach handlerErrorEvent. It also offers throttled
 * launches, a dialog background blur, status bar and inset helpers, and an APK install flow.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.lanneto.focoShort.R;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import blur.BlurUtils;

import message.MessageEvents;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.LinkedList;

import logging.Logger;

import mvvmframe.BaseView;
import mvvmframe.LoadingDialog;
import mvvmframe.LoadingView;

import screenshot.ScreenshotUtils;

import app.rx.TaskCallback;
import app.rx.TaskExecutor;

/**
 * 主要简化layout过程,提供基本方法
 * <p>
 * 1.统一管理页面
 * 2.开启页面,所有逻辑都在这里处理,如:避免重复点击
 * 3.简化页面设置layout的方式
 * 4.初始化页面加载控件
 *
 * <p>
 * 基本用法:
 * <p>
 * 1.提供关联ViewModel，DataBinding的使用方法
 * 2.提供监听LiveEventBus的使用方法
 */

public abstract class BasePhoneActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends AppCompatActivity
        implements BaseView, LoadingView, NetworkUtils.OnNetworkStatusChangedListener {
    //------------------提供观察者处理LoadingDialog---------------------------
    public Dialog loadingDialog;
    /**
     * The only dialog that showProgressDialogView shows; it is dismissed before a new one replaces
     * it.
     */
    public Dialog progressDialog;
    /**
     * Capture of the blur container, replaced by its blurred form and shared by every overlay in
     * blurViews; it is recycled once the last overlay is removed or the page is destroyed.
     */
    public Bitmap blurBitmap;
    /**
     * Last container passed to doDialogBlur; overlays are added to this container.
     */
    public ConstraintLayout blurContainer;
    //------------------提供观察者处理LoadingDialog---------------------------


    //------------------具体的开发业务逻辑---------------------------
    /**
     * 声明ViewModel
     */
    public BaseViewModel viewModel;

    /**
     * 声明Binding
     */
    public VDB binding;

    /**
     * Both point at this activity once onCreate has run and are null before that.
     */
    public Context context;
    public AppCompatActivity activity;
    // 注册变量一个CompositeDisposable,页面销毁的时候一并销毁
    public CompositeDisposable disposables = new CompositeDisposable();
    // Activity是否处于前台
    public boolean resumed = false;
    // The names some pages use for the same objects
    public Context mContext;
    public AppCompatActivity mActivity;
    public VDB mBinding;
    public CompositeDisposable compositeDisposable = disposables;
    public boolean mResumed = false;
    public boolean isVisible = false;
    public boolean isForeground = false;
    // 沉浸式状态栏
    public boolean immersionBarEnabled = true;
    // 模糊效果
    public LinkedList<ImageView> blurViews = new LinkedList<>();
    //------------------具体的开发业务逻辑---------------------------

    //------------------点击屏蔽的方法---------------------------
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Close clicks dismiss loadingDialog, not progressDialog.
            dismissLoadingDialog();
        }
    };

    public void dismissLoadingDialog() {
        dismissDialog(loadingDialog);
    }

    public void dismissDialog(Dialog dialog) {
        // Null and hidden dialogs are skipped, so callers need not check first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public long getClickInterval() {
        // Throttle window in milliseconds for isRepeatedIntent; returning 0 turns throttling off,
        // because the last launch time is never later than now.
        return 500;
    }

    /**
     * Uptime and target of the last accepted launch; ignored repeats leave both unchanged.
     */
    public long lastIntentTime;
    public String lastIntentClassName;//上次点击


    //------------------点击屏蔽的方法---------------------------

    public void dismissProgressDialog() {
        dismissDialog(progressDialog);
    }

    /************************* DialogFragment 相关 ***************************/

    public void showDialogFragment(DialogFragment fragment) {
        // Falls back to the simple class name when the fragment has no tag, so a new fragment is
        // shown under its class name.
        String tag = fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName();
        showDialogFragmentWithTag(fragment, tag);
    }

    public void showDialogFragmentWithTag(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }

    public void showDefaultProgressDialog() {
        // The default progress dialog is not dismissed by a touch outside it.
        showProgressDialog(false);
    }

    public void showProgressDialogWithLayout(@LayoutRes int layoutId, boolean cancelable) {
        showProgressDialogView(inflateView(layoutId), cancelable);
    }

    public void showProgressDialogView(View progressLayout, boolean cancelable) {
        // Dismisses the previous dialog first, so at most one progress dialog is held and shown.
        dismissProgressDialog();
        progressDialog = LoadingDialog.newInstance(getContext(), R.style.mvvmframe_progress_dialog);
        progressDialog.setContentView(progressLayout);
        // cancelable only sets whether a touch outside the dialog cancels it.
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.show();
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialogWithLayout(R.layout.mvvmframe_progress_phone_dialog, cancelable);
    }

    // 显示状态栏
    public void showStatusBar() {
        // Null when there is no window, in which case nothing happens.
        WindowInsetsControllerCompat insetsController = getInsetsController();
        if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    public void startActivityByClass(Class clazz) {
        Intent intent = createIntent(clazz);
        // Goes through the throttled startActivityForResult, so a quick second call for the same
        // class is dropped.
        startActivity(intent);
    }

    public Intent createIntent(Class clazz) {
        return new Intent(getContext(), clazz);
    }

    public final void requestInstallPermission() {
        // Opens the system screen where the user allows this app to install packages. The result
        // returns under request code 10086, and the launch is throttled like any other.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        //注意这个是8.0新API
        startActivityForResult(intent, 10086);
    }

    public void doDialogBlur(ConstraintLayout container) {
        this.blurContainer = container;
        // Captures only when no bitmap is cached, so later calls reuse the existing one; the
        // container must already be laid out, because its width and height give the capture area.
        if (blurBitmap == null) {
            //截屏
            Rect rect = new Rect(0, 0, container.getWidth(), container.getHeight());
            blurBitmap = ScreenshotUtils.captureRegion(container, rect);
        }
        // handler does the blur and success builds the overlay; the task is tied to disposables,
        // so disposing them in onDestroy drops a pending result.
        TaskExecutor.createObservable(new TaskCallback<String>(disposables) {
            @Override
            public String handler() {
                // The field is replaced by the blurred result, which both the overlay and
                // removeDialogBlurView read.
                blurBitmap = BlurUtils.doBlur(blurBitmap, 48, true);
                return "ok";
            }

            @Override
            public void success(String obj, Throwable throwable) {
                // While the blur ran, the page may have finished, or removeDialogBlurView or
                // onDestroy may have recycled the bitmap, so both are checked before any view is
                // touched.
                if (blurViews == null || isActivityInvalid()) {
                    return;
                }
                if (blurBitmap == null || blurBitmap.isRecycled()) {
                    return;
                }
                // Each call stacks one more full-size overlay on the container and records it in
                // blurViews for removeDialogBlurView.
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapDrawable bd = new BitmapDrawable(activity.getResources(), blurBitmap);
                imageView.setImageDrawable(bd);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(imageView, lp);
                blurViews.add(imageView);
            }
        });
    }

    public Context getContext() {
        return this;
    }

    // MainBaseActivity hands its content layout here; this base keeps no page state view.
    public void setStateContainer(View stateContainer) {
    }

    public void showDialog(DialogFragment fragment) {
        showDialogFragment(fragment);
    }

    public void openPage(Class clazz) {
        startActivityByClass(clazz);
    }

    public boolean isActivityGone() {
        return isActivityInvalid();
    }

    public boolean isActivityFinishing() {
        return isActivityInvalid();
    }

    public boolean isActivityDestroyed() {
        return isActivityInvalid();
    }

    public boolean isActivityInvalid() {
        // True before onCreate assigns activity, and also once the page is finishing or destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 提供ViewModel
     */
    public VM getViewModel() {
        // Unchecked cast of the shared field; null if createViewModel returned null.
        return (VM) viewModel;
    }

    /**
     * 提供DataBinding
     *
     * @return VDB
     */
    public VDB getViewDataBinding() {
        return (VDB) binding;
    }

    public VDB getBinding() {
        return (VDB) binding;
    }

    /**
     * 初始化Binding
     */
    public void initBinding() {
        if (isBinding()) {
            // Inflates the layout, sets it as content and returns the generated binding; the other
            // branch leaves binding null, so getBinding then returns null.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            mBinding = (VDB) binding;
        } else {
            setContentView(getLayoutId());
        }
    }


    /**
     * 子类返回是否使用DataBinding
     */
    @Override
    public boolean isBinding() {
        return true;
    }

    /**
     * 子类返回布局Layout ID Resource
     */
    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // createViewModel decides the instance; only a non-null one is added as a lifecycle
        // observer and has its loading flag watched.
        viewModel = createViewModel();
        if (viewModel != null) {
            // Registered so the ViewModel receives this activity's lifecycle events; onDestroy
            // removes it again.
            getLifecycle().addObserver(viewModel);
            observeLoading();
        }
    }

    /**
     * 创建ViewModelProvider
     */
    private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this activity, so repeated calls with the same class return one instance that
        // survives configuration changes.
        return createViewModelProvider(this).get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and initBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        enableEdgeToEdge();
        super.onCreate(savedInstanceState);
        this.context = this;
        this.activity = this;
        this.mContext = this;
        this.mActivity = this;
        ActivityStack.pushActivity(this);

        // Order matters: initData and initEvent read binding and viewModel, and initEvent calls
        // getViewModel, so both must exist first.
        initBinding();

        initViewModel();
        initData(savedInstanceState);
        initEvent();
        initClickEvent();
        // Paired with the unregister call in onDestroy; the callbacks arrive in onConnected and
        // onDisconnected.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.popActivity(this);
        dismissProgressDialog();
        // Mirrors initViewModel, which registered the observer only when the ViewModel was
        // non-null.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        //判断binding 是否为空，不为空的话就释放资源
        if (null != binding) {
            binding.unbind();
        }
        // Frees the blur bitmap if overlays were still present; when they are all gone,
        // removeDialogBlurView frees it instead.
        if (blurBitmap != null) {
            if (!blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
        }
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so the no-network toast in initClickEvent stays hidden while the page is in
        // the background.
        resumed = mResumed = isVisible = false;
        //发送页面浏览时长记录事件
        LiveEventSender.sendLiveEvent(1, "KEY_PAGE_RECORD_TIME");
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = mResumed = isVisible = true;
        MobclickAgent.onResume(context);
    }

    //------------------具体的开发业务逻辑---------------------------
    public View inflateView(@LayoutRes int layoutResId) {
        // A null root returns the inflated view unattached, so the root layout parameters in the
        // XML are not applied.
        return inflateLayout(layoutResId, null);
    }

    public View inflateLayout(@LayoutRes int resId, @Nullable ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(resId, root);
    }


    public void removeDialogBlurView() {
        // Removes the oldest overlay first and detaches it from whatever parent it has.
        if (!blurViews.isEmpty()) {
            ImageView imageView = blurViews.removeFirst();
            if (imageView != null) {
                ViewGroup parent = (ViewGroup) imageView.getParent();
                if (parent != null) {
                    parent.removeView(imageView);
                }
            }
        }
        // The shared bitmap is recycled only when no overlay is left to show it, so the next
        // doDialogBlur captures a fresh one.
        if (blurBitmap != null && blurViews.isEmpty()) {
            if (!blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
        }
    }

    @Override
    public Resources getResources() {
        // Every call forces fontScale to 1.0 on the returned resources, so the system font size
        // setting does not change text size in this page.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // 这里设置的就是APP显示字体的大小 1.0f为标准，如果为1.2f就是调整大了一点
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 安装应用的流程
     */
    public void installProcess(String filePath) {
        // Returns quietly for an empty path or a missing file.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        // From Android 8.0 the app needs the user's install permission. Without it the settings
        // screen opens and installation stops, so the caller must call this again after the user
        // returns.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //没权限，申请权限
                requestInstallPermission();
                return;
            }
        }
        installApk(file);
    }

    public final void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Before Android 7.0 a file URI works. From 7.0 a FileProvider content URI is used, and
        // read permission is granted to the installer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            Uri contentUri = getUriFromFile(context, file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK lets the installer run in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 获取URI
    public Uri getUriFromFile(Context context, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .fileProvider, which must match a
            // FileProvider declared for the app.
            fileUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * 初始化页面数据，可以在该方法中初始化view数据
     */
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);


    /**
     * 初始化页面的事件，默认以Toast显示ViewModel的消息
     */
    public void initEvent() {
        // Relies on getViewModel being non-null, so a subclass without a ViewModel must override
        // this.
        observeMessage(new MessageEvents.MessageListener() {
            @Override
            public void onMessageChanged(@NonNull String message) {
                ToastUtil.showToastNormal(message);
            }
        });
    }

    public void initClickEvent() {
        // Observing with this activity as owner ends the subscription at destroy; every ErrorEvent
        // posted under KEY_HTTP_ERROR goes to handlerErrorEvent.
        LiveEventBus.get("KEY_HTTP_ERROR", ErrorEvent.class).observe(this, new Observer<ErrorEvent>() {
            @Override
            public void onChanged(ErrorEvent eventError) {
                handlerErrorEvent(eventError);
            }
        });

        // One connectivity check at start-up, run through TaskExecutor and tied to disposables so
        // it is dropped if the page is destroyed first.
        TaskExecutor.createObservable(new TaskCallback<Boolean>(disposables) {

            @Override
            public Boolean handler() {
                return NetworkUtils.isConnected();
            }

            @Override
            public void success(Boolean isConnected, Throwable throwable) {
                if (isConnected == null) {
                    return;
                }
                handlerNetworkEvent(isConnected);
                if (!isConnected) {
                    // The toast only shows if the page has reached onResume by the time the check
                    // reports back.
                    if (resumed) {
                        ToastUtil.showToastNormal(R.string.network_no);
                    }
                }
            }
        });

    }

    /**
     * Empty hooks for subclasses.
     */
    public void handlerErrorEvent(ErrorEvent eventError) {
    }

    public void handlerNetworkEvent(boolean isConnected) {
    }

    public void enableEdgeToEdge() {
        // Failures are printed and swallowed, so onCreate continues without edge-to-edge drawing.
        try {
            WindowCompat.enableEdgeToEdge(getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isImmersionBar() {
        return immersionBarEnabled;
    }

    public WindowInsetsControllerCompat getInsetsController() {
        if (getWindow() != null) {
            return WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        }
        return null;
    }

    public void hideStatusBar() {
        WindowInsetsControllerCompat insetsController = getInsetsController();
        if (insetsController != null) {
            insetsController.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    public void applyBottomInset(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insetsCompat) {
                // Only the bottom system bar inset becomes padding, and left, top and right
                // padding are set to 0. Returning the insets unchanged lets child views still
                // receive them.
                Insets systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // 特别注意这里应用的是paddingBottom，不是margin, paddingTop,得根据实际情况应用
                view.setPadding(0, 0, 0, systemBars.bottom);
                return insetsCompat;
            }
        });
    }

    /**
     * 是否是重复的startActivity
     */
    public boolean isRepeatedIntent(Intent intent) {
        String className;
        if (intent.getComponent() != null) {//对应显式意图
            className = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() != null) {//对应隐式意图
                className = intent.getAction();
            } else {
                // An intent with neither a component nor an action is never throttled.
                return false;
            }
        }

        if (TextUtils.isEmpty(className)) {
            return false;
        }

        // 同一页面在间隔时间内重复打开则忽略
        if (className.equals(lastIntentClassName)) {
            // With the 500 ms default: last launch at 10000 ms, a repeat at 10300 gives 10000 >
            // 9800 and is dropped; a repeat at 10600 gives 10000 > 10100, which is false, so it
            // goes ahead and becomes the new reference.
            if (lastIntentTime > SystemClock.elapsedRealtime() - getClickInterval()) {
                Logger.d("Ignore:" + className);
                return true;
            }
        }
        lastIntentClassName = className;
        lastIntentTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * 根据Intent跳转页面，忽略短时间内的重复跳转
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity routes through this overload too, so plain launches are also
        // throttled; a dropped launch produces no result.
        if (isRepeatedIntent(intent)) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    //------------------具体的开发业务逻辑---------------------------


    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        // Loading maps to the default progress dialog, which a touch outside it does not cancel.
        showDefaultProgressDialog();
    }

    /**
     * 子类重写此方法以提供ViewModel
     */
    @Override
    public VM createViewModel() {
        // The default returns the viewModel field, which is still null when initViewModel calls
        // this, so a subclass must override it to get a ViewModel.
        return obtainAutoViewModel();
    }

    public VM obtainAutoViewModel() {
        return (VM) viewModel;
    }

    /**
     * 监听ViewModel内部的LiveData
     */
    public void observeLoading() {
        getViewModel().getLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // A null value counts as hide.
                if (show != null && show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    public void observeMessage(MessageEvents.MessageListener listener) {
        // Like observeLoading, this observer stops when the activity is destroyed.
        getViewModel().getMessageEvent().observe(this, listener);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onDisconnected() {

    }

}
