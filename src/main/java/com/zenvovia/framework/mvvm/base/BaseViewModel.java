/*
 * ViewModel base that holds its model, a loading flag the page turns into a progress dialog and
 * a message event the page shows as a toast. It follows the page's lifecycle through IViewModel.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import message.MessageEvents;

/**
 * A subclass passes its model through the constructor. When the ViewModel is cleared, the model's
 * onDestroy runs and the field is set to null.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IViewModel {

    public M model;

    /**
     * postValue lets showLoading and hideLoading be called from any thread. By LiveData's rules, a
     * true and a false posted before the main thread runs may reach observers as the last value
     * only.
     */
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();

    public final MessageEvents messageEvent = new MessageEvents();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MessageEvents getMessageEvent() {
        return messageEvent;
    }

    public void showLoading() {
        loadingEvent.postValue(true);
    }

    public void hideLoading() {
        loadingEvent.postValue(false);
    }

    /**
     * Posted, not set, so this also works from background threads.
     */
    public void sendMessage(String message) {
        messageEvent.postValue(message);
    }

    /**
     * The lifecycle hooks do nothing here. Subclasses override the ones they need.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Ends the model once when the ViewModel is discarded. After this, model and getModel() are
     * null, so nothing should use the model afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }
}
