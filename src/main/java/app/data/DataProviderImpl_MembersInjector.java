/*
 * Sets the injected fields of a DataProviderImpl: the lazily built Retrofit, the Application and
 * the optional Room options callback.
 */
package app.data;

import android.app.Application;

import dagger.Lazy;

import di.DataModule.RoomOptionsCallback;

import retrofit2.Retrofit;

public final class DataProviderImpl_MembersInjector {

    public static void injectMRetrofit(DataProviderImpl instance, Lazy<Retrofit> retrofit) {
        instance.mRetrofit = retrofit;
    }

    public static void injectMApplication(DataProviderImpl instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMRoomDatabaseOptions(DataProviderImpl instance,
        RoomOptionsCallback roomDatabaseOptions) {
        instance.roomOptionsProvider = roomDatabaseOptions;
    }
}
