/*
 * Stand-in for IMediaFormat of ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no registry
 * serves: a track's format values by name.
 */
package tv.danmaku.ijk.media.player.misc;

public interface IMediaFormat {

    String getString(String name);
}
