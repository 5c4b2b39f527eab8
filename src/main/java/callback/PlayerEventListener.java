/*
 * What a player view reports: play time against total time, and each PlayerStatusEnum type.
 */
package callback;

public interface PlayerEventListener {

    void onEventTotalTime(long currentTime, long totalTime);

    void onEventPlayerStatus(long status);
}
