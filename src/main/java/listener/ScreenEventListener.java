/*
 * The full-screen button of the player controls.
 */
package listener;

public interface ScreenEventListener {

    void goFullScreen();
}
