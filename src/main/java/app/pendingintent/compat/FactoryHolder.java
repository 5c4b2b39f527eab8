/*
 * Holds a process-wide Factory that starts as defaultFactory; the field is volatile, so a
 * replacement is visible across threads.
 */
package app.pendingintent.compat;

public abstract class FactoryHolder {
    public static final Factory defaultFactory = new DefaultFactory(null);
    public static volatile Factory factory = defaultFactory;

    public static Factory getFactory() {
        return factory;
    }
}
