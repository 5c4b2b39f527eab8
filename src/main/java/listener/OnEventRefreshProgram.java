/*
 * Listener for a program refresh; the player view takes it but calls nothing on it.
 */
package listener;

public interface OnEventRefreshProgram {
}
