/*
 * Stand-in for CallJnLog of the project's native SDK dmcLib, which is in no registry: the log
 * callback StatsTracker implements and registers on the player client.
 */
package dmcLib;

public interface CallJnLog {

    void p4oU8TvPzj(String code, String reason);

    void nhoR0W4k2Y(String code, String reason);
}
