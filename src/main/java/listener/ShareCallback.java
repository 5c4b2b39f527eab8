/*
 * The outcome of a share: shared, fall back to the system share sheet, or cancelled.
 */
package listener;

public interface ShareCallback {

    void onShareSuccess();

    void onShareSystem();

    void onCancel();
}
