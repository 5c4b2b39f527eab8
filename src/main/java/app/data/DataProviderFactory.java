/*
 * Dagger Factory that assembles a fresh DataProviderImpl on every get call. It wires in a lazily
 * resolved Retrofit, the Application and the Room options callback, taken from the three providers
 * passed at construction.
 */
package app.data;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import di.DataModule.RoomOptionsCallback;

public final class DataProviderFactory implements Factory<DataProviderImpl> {

    public final Provider retrofitProvider;

    public final Provider applicationProvider;

    public final Provider roomOptionsProvider;

    public DataProviderFactory(Provider retrofitProvider,
        Provider applicationProvider, Provider roomOptionsProvider) {
        this.retrofitProvider = retrofitProvider;
        this.applicationProvider = applicationProvider;
        this.roomOptionsProvider = roomOptionsProvider;
    }

    public static DataProviderFactory create(
        Provider retrofitProvider,
        Provider applicationProvider, Provider roomOptionsProvider) {
        return new DataProviderFactory(retrofitProvider,
            applicationProvider, roomOptionsProvider);
    }

    /**
     * Plain constructor call with nothing injected; the fields stay null until get or another
     * caller fills them.
     */
    public static DataProviderImpl newInstance() {
        return new DataProviderImpl();
    }

    @Override
    public DataProviderImpl get() {
        DataProviderImpl instance = newInstance();
        // DoubleCheck.lazy defers asking retrofitProvider until the first get on the lazy value,
        // then returns that same Retrofit on later calls.
        DataProviderImpl_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(retrofitProvider));
        DataProviderImpl_MembersInjector
            .injectMApplication(instance, (android.app.Application) applicationProvider.get());
        DataProviderImpl_MembersInjector
            .injectMRoomDatabaseOptions(instance,
                (RoomOptionsCallback) roomOptionsProvider.get());
        return instance;
    }
}
