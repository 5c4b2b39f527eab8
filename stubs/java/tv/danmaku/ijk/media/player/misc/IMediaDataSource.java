/*
 * Stand-in for IMediaDataSource of ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no
 * registry serves: the media-bytes source that utils.RawDataSourceProvider implements.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
