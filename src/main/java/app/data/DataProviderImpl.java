/*
 * Lazily builds Retrofit service proxies and Room databases and caches them, each in its own LRU
 * cache of 60 entries keyed by the canonical name of the requested class. The Application, the
 * Retrofit source and the optional Room options callback are set from outside before any request
 * is made. A Room builder gets the options callback applied before it is built.
 */
package app.data;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenvovia.framework.mvvm.util.Preconditions;

import retrofit2.Retrofit;

import dagger.Lazy;

import di.DataModule.RoomOptionsCallback;

public class DataProviderImpl implements DataProvider {

    public Application mApplication;

    public RoomOptionsCallback roomOptionsProvider;

    /**
     * Unwrapped through get each time a service is not yet cached, and every service is created
     * from the Retrofit instance it returns.
     */
    public Lazy<Retrofit> mRetrofit;
    public LruCache serviceCache;
    public LruCache databaseCache;

    @Override
    public Context getContext() {
        return mApplication;
    }

    @Override
    public <T> T getRetrofitService(@NonNull Class<T> service) {
        // Both caches are created on first use rather than at construction, so they are null until
        // the first request.
        if (null == serviceCache) {
            serviceCache = new LruCache(60);
        }
        Preconditions.checkNotNull(serviceCache);
        // Keyed by canonical name, so repeated requests for one interface return the same proxy. A
        // local or anonymous class has no canonical name, and LruCache rejects the resulting null
        // key.
        T apiService = (T) serviceCache.get(service.getCanonicalName());
        if (apiService == null) {
            synchronized (serviceCache) {
                if (apiService == null) {
                    apiService = ((Retrofit) mRetrofit.get()).create(service);
                    serviceCache.put(service.getCanonicalName(), apiService);
                }
            }
        }
        return apiService;
    }

    @Override
    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> database,
        @Nullable String databaseName) {
        if (null == databaseCache) {
            databaseCache = new LruCache(60);
        }
        Preconditions.checkNotNull(databaseCache);
        RoomDatabase roomDatabase = (RoomDatabase) databaseCache.get(database.getCanonicalName());
        if (roomDatabase == null) {
            synchronized (databaseCache) {
                roomDatabase = (RoomDatabase) databaseCache.get(database.getCanonicalName());
                if (roomDatabase == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(
                        getContext().getApplicationContext(), database,
                        TextUtils.isEmpty(databaseName) ? "room.db" : databaseName);
                    // The options callback is optional; when it is absent, the builder is built
                    // with no extra options.
                    if (roomOptionsProvider != null) {
                        roomOptionsProvider.applyOptions(builder);
                    }
                    roomDatabase = builder.build();
                    // The key is the database class, not the file name, so a later request for the
                    // same class with another name returns the first-built instance.
                    databaseCache.put(database.getCanonicalName(), roomDatabase);
                }
            }
        }
        return (T) roomDatabase;
    }
}
