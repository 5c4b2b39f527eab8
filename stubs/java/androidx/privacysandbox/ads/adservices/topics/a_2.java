/*
 * Stands for a minified helper of androidx.privacysandbox ads-adservices that no served version
 * has. DaggerAppComponent hands it each options binding's value and uses no result.
 */
package androidx.privacysandbox.ads.adservices.topics;

public final class a_2 {

    public static void a(Object value) {
    }
}
