/*
 * Reports the first activation of an install (install and purchase events). No install-tracking
 * SDK is served, so the events are written to the log.
 */
package tracking;

import logging.Logger;

public class InstallTracker {

    public static void trackInstallEvent() {
        Logger.d("track event: install");
    }

    public static void trackPurchaseEvent() {
        Logger.d("track event: purchase");
    }
}
