/*
 * Lazy-loading base for the tab fragments: onLazyLoad runs once, when the fragment is first both
 * resumed and shown (a pager marks the pages beside the current one not shown), so a page requests
 * its data only when it is brought up. Adds the page-state checks the
 * callbacks use before touching views.
 */
package base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.zenvovia.framework.mvvm.base.BaseViewModel;

public abstract class BaseCommonFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {
    public boolean lazyLoaded;

    public void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            lazyLoadIfShown();
        }
    }

    private void lazyLoadIfShown() {
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    public boolean isPageDestroyed() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public boolean isViewDetached() {
        return !isAdded() || getView() == null;
    }

    public boolean isPageInactive() {
        return isPageDestroyed() || isViewDetached();
    }

    public void launchActivity(Class clazz) {
        startActivity(new Intent(context, clazz));
    }
}
