/*
 * Model base that reaches Retrofit services and Room databases through the DataProvider given at
 * construction. onDestroy drops that provider reference, so none of the getters may be called
 * after it.
 */
package com.zenvovia.framework.mvvm.base;

import app.data.DataProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import mvvmframe.ModelLifecycle;

public class BaseModel implements ModelLifecycle {

    public DataProvider serviceFactory;

    public BaseModel(DataProvider serviceProvider) {
        this.serviceFactory = serviceProvider;
    }

    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> dbClass, @Nullable String dbName) {
        return serviceFactory.getRoomDatabase(dbClass, dbName);
    }

    public <T> T getRetrofitService(Class<T> service) {
        return this.serviceFactory.getRetrofitService(service);
    }

    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> dbClass) {
        // Uses "room.db" as the database name when none is given.
        return this.getRoomDatabase(dbClass, "room.db");
    }

    @Override
    public void onDestroy() {
        this.serviceFactory = null;
    }
}
