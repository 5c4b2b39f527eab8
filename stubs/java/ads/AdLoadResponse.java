/*
 * Stand-in for Google Mobile Ads' ResponseInfo of GMA 20+ (response extras and the adapter that
 * filled the ad), members the served play-services-ads-lite 19.0.1 lacks.
 */
package ads;

import android.os.Bundle;

public interface AdLoadResponse {

    Bundle getResponseExtras();

    AdResponseInfo getLoadedAdapterResponseInfo();
}
