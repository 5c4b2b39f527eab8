/*
 * A list listener, as ListListenerRegistry registers it; no line calls a member of it.
 */
package app.listener;

public interface ListListener {
}
