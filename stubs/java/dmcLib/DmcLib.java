/*
 * Stand-in for DmcLib, the entry class of the project's native SDK dmcLib (used by
 * player.StatsTracker), which is in no registry. It makes the three clients; none of them starts
 * a local proxy, so the app reaches its servers directly.
 */
package dmcLib;

public final class DmcLib {

    private DmcLib() {
    }

    public static F4luTB newF4luTB() {
        return new F4luTB();
    }

    public static MpTxzw newMpTxzw() {
        return new MpTxzw();
    }

    public static Cd6dCG newCd6dCG() {
        return new Cd6dCG();
    }
}
