/*
 * Holds the hook through which the app may set options on a Room database builder before
 * DataProviderImpl builds it.
 */
package di;

import androidx.room.RoomDatabase;

public final class DataModule {

    public interface RoomOptionsCallback {
        void applyOptions(RoomDatabase.Builder builder);
    }
}
