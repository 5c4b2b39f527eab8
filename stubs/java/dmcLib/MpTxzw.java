/*
 * Stand-in for the stream client of the project's native SDK dmcLib (behind player.StatsTracker),
 * which is in no registry. startPlay succeeds with 0 and starts no proxy, so the player opens the
 * server's media URLs as they are.
 */
package dmcLib;

public class MpTxzw {

    /** StatsTracker.startPlay. */
    public long e2XkR0pOkH(String id, String endpoint) {
        return 0;
    }
}
