/*
 * Base of the app's fragments and dialog fragments: inflates the data-binding layout, asks the
 * subclass for its ViewModel, then runs initData, initEvent and initObserve. Global HTTP errors
 * (KEY_HTTP_ERROR) reach handlerErrorEvent. Added to a container it is a plain fragment; shown
 * through a FragmentManager it is a dialog whose window takes getWidthRatio of the screen width.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenvovia.framework.mvvm.base.BaseViewModel;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;

public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends DialogFragment {
    /**
     * Set in onAttach to the attaching context; context and mContext always hold the same object,
     * and both are null before attach.
     */
    public Context context;
    public Context mContext;
    /**
     * Taken from getActivity() at attach time, so it is null until onAttach runs.
     */
    public Activity activity;
    public VDB mBinding;
    public VM mViewModel;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void initEvent() {
    }

    public void initObserve() {
    }

    public void handlerErrorEvent(ErrorEvent errorEvent) {
    }

    /**
     * Returns null by default, and with a null view model onViewCreated registers no lifecycle
     * observer and getViewModel returns null, so a subclass that needs a view model overrides
     * this.
     */
    public VM obtainAutoViewModel() {
        return null;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public VDB getBinding() {
        return mBinding;
    }

    /**
     * Share of the screen width a dialog window takes; 0 keeps the window's own width.
     */
    public float getWidthRatio() {
        return 0f;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds the intent from the context saved in onAttach, so it belongs after the fragment is
     * attached.
     */
    public void startActivityByClass(Class clazz) {
        startActivity(new Intent(context, clazz));
    }

    public void startActivityOf(Class clazz) {
        startActivityByClass(clazz);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; the no-title style only matters when the
        // fragment is shown as a dialog.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is set before initData, so the init hooks can use both the binding and
        // the view model.
        mViewModel = obtainAutoViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
        // Only a shown dialog has a window; making its background transparent lets the layout's
        // own background show.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initData(savedInstanceState);
        initEvent();
        initObserve();
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, so a recreated view does not add a second observer.
        LiveEventBus.get("KEY_HTTP_ERROR", ErrorEvent.class).observe(getViewLifecycleOwner(), this::handlerErrorEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits for onStart, when the dialog window exists; with a 1080-pixel-wide screen
        // and a ratio of 0.8 the width becomes 864, and the int cast drops any fraction.
        if (getDialog() != null && getDialog().getWindow() != null && getWidthRatio() > 0) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = (int) (getScreenWidth() * getWidthRatio());
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer added in onViewCreated, which was registered on the fragment
        // lifecycle rather than the view's.
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
    }
}
