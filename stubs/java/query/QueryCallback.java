/*
 * Stand-in for the abstract-class form of Google Mobile Ads' QueryInfoGenerationCallback, which
 * api.callback.ForwardingQueryCallback extends; play-services-ads-lite 19.0.1 serves it only as an
 * interface, which this class implements so that a subclass can be handed to QueryInfo.generate.
 */
package query;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public abstract class QueryCallback implements QueryInfoGenerationCallback {
}
