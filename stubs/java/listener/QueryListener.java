/*
 * Stand-in for the ad SDK listener that api.callback.ForwardingQueryCallback forwards query results
 * to (no served library has it): a failure message, or the key, the query string and its QueryInfo.
 */
package listener;

import com.google.android.gms.ads.query.QueryInfo;

public interface QueryListener {
    void onFailure(String err);

    void onSuccess(String key, String query, QueryInfo data);
}
