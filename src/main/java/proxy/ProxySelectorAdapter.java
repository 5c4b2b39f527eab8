/*
 * Sends every request through one proxy; connection failures are reported to the selector it
 * replaces.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class ProxySelectorAdapter extends ProxySelector {

    public final ProxySelector superSelector;
    public final Proxy proxy;

    public ProxySelectorAdapter(ProxySelector superSelector, Proxy proxy) {
        this.superSelector = superSelector;
        this.proxy = proxy;
    }

    @Override
    public List<Proxy> select(URI uri) {
        // Every URI gets the same single proxy, whatever its scheme or host; the list never offers
        // DIRECT as a fallback.
        return Collections.singletonList(proxy);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // With no replaced selector the failure is ignored; otherwise that selector still learns
        // about it.
        if (superSelector != null) {
            superSelector.connectFailed(uri, sa, ioe);
        }
    }
}
