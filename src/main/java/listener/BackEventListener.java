/*
 * The back button of the player menus.
 */
package listener;

public interface BackEventListener {

    void onBackEvent();
}
