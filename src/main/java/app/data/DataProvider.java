/*
 * Contract that hands out the application Context, Retrofit implementations of service interfaces,
 * and Room databases chosen by class and an optional file name.
 */
package app.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

public interface DataProvider {

    Context getContext();

    <T> T getRetrofitService(@NonNull Class<T> service);

    <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> database,
        @Nullable String databaseName);
}
