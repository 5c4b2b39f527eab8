/*
 * Stand-in for the player client of the project's native SDK dmcLib (behind player.StatsTracker),
 * which is in no registry. No local proxy runs: resetProxy succeeds with 0, isOpened is false, the
 * live, VOD and resource proxy ports are 0 (which the callers treat as "connect directly"), and the
 * player id is empty. mkSumStrings gives the MD5 of its input as lower-case hex.
 */
package dmcLib;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class F4luTB {

    /** Registers the log callback. No proxy runs, so there is nothing to report to it. */
    public void zdHjUJFtz8(CallJnLog callJnLog) {
    }

    /** StatsTracker.mkSumStrings. */
    public String t5KpJHnfX9(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** StatsTracker.resetProxy. */
    public long m3yB5570C0(String id, String endpoint) {
        return 0;
    }

    /** StatsTracker.isOpened. */
    public boolean m4OtFHO3s9() {
        return false;
    }

    /** StatsTracker.getVod. */
    public long alaLct9uTD() {
        return 0;
    }

    /** StatsTracker.getLive. */
    public long v1vGmpBgWh() {
        return 0;
    }

    /** StatsTracker.getPlay. */
    public String t3QTsdNI14() {
        return "";
    }

    /** StatsTracker.getRes. */
    public long p1rBPybYfJ() {
        return 0;
    }
}
