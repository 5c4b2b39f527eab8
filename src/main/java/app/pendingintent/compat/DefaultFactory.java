/*
 * The factory FactoryHolder starts with. FactoryHolder builds it with a null argument; no line
 * calls a member of it.
 */
package app.pendingintent.compat;

public final class DefaultFactory implements Factory {
    public DefaultFactory(Object unused) {
    }
}
