/*
 * Part of the stand-in for the app's content backend: makes the files the app downloads from the
 * catalogue at run time. Posters, covers, banners and theme images are plain solid-colour PNGs;
 * subtitles are SRT text timed over the episode; media is an HLS playlist whose #EXTINF durations
 * add up to the episode's duration, with tiny MPEG-TS-shaped segments; the update APK is a fixed
 * run of bytes whose MD5 the version answer reports.
 */
package focoserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;

final class Media {
    /** Seconds per HLS segment; the last segment takes the remainder. */
    static final int SEGMENT = 6;

    private Media() {
    }

    static byte[] png(String hexColour, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(hexColour).getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One title cue, then the program's lines for this language, spread over the episode. */
    static String srt(Catalog.Program p, Catalog.Episode e, List<String> lines) {
        int cues = lines.size() + 1;
        long slot = e.duration * 1000L / cues;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cues; i++) {
            String text = i == 0 ? p.title + " - " + e.sequence : lines.get(i - 1);
            long start = i * slot;
            sb.append(i + 1).append('\n')
                    .append(time(start)).append(" --> ").append(time(start + slot * 4 / 5)).append('\n')
                    .append(text).append("\n\n");
        }
        return sb.toString();
    }

    private static String time(long ms) {
        return String.format("%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    /** segmentBase is the URL prefix of the segments; segment i is segmentBase + i + ".ts". */
    static String playlist(Catalog.Episode e, String segmentBase) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0, left = e.duration; left > 0; i++, left -= SEGMENT) {
            sb.append("#EXTINF:").append(Math.min(SEGMENT, left)).append(".000,\n")
                    .append(segmentBase).append(i).append(".ts\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    static int segments(Catalog.Episode e) {
        return (e.duration + SEGMENT - 1) / SEGMENT;
    }

    /** Two 188-byte transport packets: sync byte, the segment number, stuffing. */
    static byte[] segment(int index) {
        byte[] b = new byte[376];
        Arrays.fill(b, (byte) 0xFF);
        for (int off = 0; off < b.length; off += 188) {
            b[off] = 0x47;
            b[off + 1] = (byte) index;
        }
        return b;
    }

    static byte[] apk(Catalog.App app) {
        byte[] b = new byte[app.apk_size];
        new Random(Long.parseLong(app.version_code)).nextBytes(b);
        return b;
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
