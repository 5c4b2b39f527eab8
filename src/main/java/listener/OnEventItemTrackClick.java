/*
 * Listener for a click on a player track; the player view takes it but calls nothing on it.
 */
package listener;

public interface OnEventItemTrackClick {
}
