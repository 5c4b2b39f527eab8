/*
 * The episode buttons of the player toolbar: open the episode list, play the next episode.
 */
package listener;

public interface ToolbarEventListener {

    void onVodSeriesSelect();

    void onVodSeriesNext();
}
