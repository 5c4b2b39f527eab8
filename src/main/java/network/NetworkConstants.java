/*
 * Timeouts (milliseconds) and retry count of the app's HTTP clients, and the address of the local
 * proxy that the native player library opens: the loopback address, or the host that the system
 * property focoshort.proxy.host names.
 */
package network;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkConstants {

    public static final long CONNECT_TIME_OUT = 15000L;
    public static final long WRITE_TIME_OUT = 30000L;
    public static final long READ_TIME_OUT = 30000L;
    public static final int RETRY_COUNT = 3;

    public static final InetAddress InetSocketAddress = proxyAddress();

    private static InetAddress proxyAddress() {
        String host = System.getProperty("focoshort.proxy.host");
        if (host != null) {
            try {
                return InetAddress.getByName(host);
            } catch (UnknownHostException ignored) {
            }
        }
        return InetAddress.getLoopbackAddress();
    }
}
