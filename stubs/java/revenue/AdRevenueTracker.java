/*
 * Stand-in for the TikTok ad-revenue reporting SDK, which no registry serves. Ad revenue
 * reporting is not rebuilt: the event is ignored.
 */
package revenue;

import org.json.JSONObject;

public class AdRevenueTracker {

    public static void trackAdRevenue(JSONObject data) {
    }
}
