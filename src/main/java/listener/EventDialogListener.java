/*
 * A dialog's answer: the button ("sure", "cancel") and its number.
 */
package listener;

public interface EventDialogListener<T> {

    void OnEventOkDialog(T t, int type);
}
