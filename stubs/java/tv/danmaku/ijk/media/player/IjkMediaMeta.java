/*
 * Stand-in for IjkMediaMeta of ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no registry
 * serves: only the per-stream metadata holding the stream's index in the media.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaMeta {

    public static class IjkStreamMeta {
        public final int mIndex;

        public IjkStreamMeta(int index) {
            this.mIndex = index;
        }
    }
}
