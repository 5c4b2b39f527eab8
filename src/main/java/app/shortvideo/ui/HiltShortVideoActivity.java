/*
 * Adds injection to a short-video activity. A lazily built ActivityComponentManager supplies the
 * component that injectOnce uses to inject this activity as a ShortVideoPlayAct. Injection starts
 * from a context-available listener registered in the constructor, so it runs during onCreate,
 * before initSavedStateHandle. The saved-state holder is taken from the component manager after
 * super.onCreate and cleared in onDestroy.
 */
package app.shortvideo.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.ui.shortVideo.BaseShortVideoAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltShortVideoActivity extends BaseShortVideoAct implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltShortVideoActivity() {
        // Registering in the constructor puts the listener in place before onCreate dispatches the
        // context-available event.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // Skipped when the application does not implement GeneratedComponentManager; the holder then
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context-available event or a failed
            // injection never injects again.
            injected = true;
            ShortVideoPlayInjector generatedComponent = (ShortVideoPlayInjector) generatedComponent();
            ShortVideoPlayAct playAct = UnsafeCasts.unsafeCast(this);
            generatedComponent.injectShortVideoPlayAct(playAct);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        // Unlike the fragment version, this reads the volatile field again on each check; it still
        // yields a single manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where the listener has already injected, so componentManager
        // is already built.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
