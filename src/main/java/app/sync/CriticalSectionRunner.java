/*
 * Runs a CriticalSection callback and returns its result as the caller's chosen type.
 */
package app.sync;

public interface CriticalSectionRunner {

    <T> T runCriticalSection(CriticalSection criticalSection);

    interface CriticalSection {
        Object execute();
    }
}
