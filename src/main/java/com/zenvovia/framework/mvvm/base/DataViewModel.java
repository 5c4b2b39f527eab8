/*
 * ViewModel that reaches data sources through its BaseModel. Retrofit service lookups and Room
 * database lookups are forwarded unchanged, and the single-argument database overload passes a
 * null name, which leaves the choice of name to the model.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

public class DataViewModel extends BaseViewModel<BaseModel> {

    public DataViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public <T> T getRetrofitService(Class<T> service) {
        return getModel().getRetrofitService(service);
    }

    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> dbclass) {
        return getRoomDatabase(dbclass, null);
    }

    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> dbclass, @Nullable String dbName) {
        return getModel().getRoomDatabase(dbclass, dbName);
    }
}
