/*
 * Stand-in for the load-error type of Google Mobile Ads (LoadAdError), which play-services-ads-lite
 * 19.0.1, the only served version with a public API, does not have. ads.AdListener and
 * ads.AdLoadListener only name it as a parameter type; no member is called.
 */
package ads;

public class JsonUtils {
}
