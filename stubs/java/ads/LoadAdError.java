/*
 * Stand-in for Google Mobile Ads' LoadAdError (GMA 20+), which the served play-services-ads-lite
 * 19.0.1 lacks: the error a failed ad load hands its callback (no caller reads its code or message).
 */
package ads;

public class LoadAdError {
}
