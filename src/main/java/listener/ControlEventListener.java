/*
 * Keeps the player controls shown (removeHide) or lets them hide after a delay (delayHide).
 */
package listener;

public interface ControlEventListener {

    void removeHide();

    void delayHide();
}
