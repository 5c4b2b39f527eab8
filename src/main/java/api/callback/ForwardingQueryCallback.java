/*
 * Adapts a QueryCallback to a QueryListener, passing failures through unchanged and tagging each
 * success with the stored key and the result's query.
 */
package api.callback;

import listener.QueryListener;
import query.QueryCallback;
import com.google.android.gms.ads.query.QueryInfo;

public class ForwardingQueryCallback extends QueryCallback {

    public String key;
    public QueryListener callback;

    public ForwardingQueryCallback(String key, QueryListener callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }

    @Override
    public void onSuccess(QueryInfo data) {
        callback.onSuccess(key, data.getQuery(), data);
    }
}
