/*
 * LiveEventBus keys of the player events (also imported as events.EventKeys and event.LiveEventKeys).
 */
package event;

public class EventKeys {

    public static final String ERROR_PLAY = "KEY_ERROR_PLAY";

    public static final String STREAM_PLAY = "KEY_STREAM_PLAY";
}
