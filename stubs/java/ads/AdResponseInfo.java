/*
 * Stand-in for Google Mobile Ads' AdapterResponseInfo (GMA 20+), which the served
 * play-services-ads-lite 19.0.1 lacks: the ad source that filled an ad.
 */
package ads;

public interface AdResponseInfo {

    String getAdSourceName();

    String getAdSourceId();

    String getAdSourceInstanceName();

    String getAdSourceInstanceId();
}
