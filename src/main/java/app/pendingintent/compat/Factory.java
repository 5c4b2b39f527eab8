/*
 * The type of the process-wide factory that FactoryHolder keeps; no line calls a member of it.
 */
package app.pendingintent.compat;

public interface Factory {
}
