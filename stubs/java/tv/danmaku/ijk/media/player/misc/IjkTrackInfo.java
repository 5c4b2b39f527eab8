/*
 * Stand-in for IjkTrackInfo of ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no registry
 * serves: one stream of the media (type 1 video, 2 audio), its language, stream metadata and
 * format.
 */
package tv.danmaku.ijk.media.player.misc;

import tv.danmaku.ijk.media.player.IjkMediaMeta;

public class IjkTrackInfo {

    private final int trackType;
    private final String language;
    private final IjkMediaMeta.IjkStreamMeta streamMeta;
    private final IMediaFormat format;

    public IjkTrackInfo(int trackType, String language, IjkMediaMeta.IjkStreamMeta streamMeta, IMediaFormat format) {
        this.trackType = trackType;
        this.language = language;
        this.streamMeta = streamMeta;
        this.format = format;
    }

    public int getTrackType() {
        return trackType;
    }

    public String getLanguage() {
        return language;
    }

    public IjkMediaMeta.IjkStreamMeta getStreamMeta() {
        return streamMeta;
    }

    public IMediaFormat getFormat() {
        return format;
    }
}
