/*
 * Provides the Room options callback of the ConfigModule; null when none is set.
 */
package di;

public final class RoomDatabaseOptionsModule {

    public static DataModule.RoomOptionsCallback provideRoomDatabaseOptions(ConfigModule module,
        ConfigModule.Builder builder) {
        return builder.roomDatabaseOptions;
    }
}
