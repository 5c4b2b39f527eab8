/*
 * Adds injection to the main activity, as HiltShortVideoActivity does for the player: a lazily
 * built ActivityComponentManager supplies the component that injects this activity as a MainAct
 * once its context is available, and view models come from Hilt's factory.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.lanneto.focoShort.ui.activity.main.MainBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses get their members injected while super.onCreate runs, before their own onCreate code.
 */
public abstract class HiltMainActivity extends MainBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a thread that skips the lock in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltMainActivity() {
        // ComponentActivity fires context-available listeners inside its onCreate, so injection
        // precedes anything a subclass does after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or reentrant callback returns
            // without injecting twice.
            injected = true;
            ((MainActComponent) generatedComponent()).injectMainAct(UnsafeCasts.<MainAct>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // check keeps two threads from both building one.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so Hilt view models get their
        // dependencies through this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application no holder is fetched and the field stays null, which
        // onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so saved-state handles can
            // still be built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing releases the holder's saved-state link once the activity is gone.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
