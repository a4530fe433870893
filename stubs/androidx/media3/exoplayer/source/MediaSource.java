package androidx.media3.exoplayer.source;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.media3.common.MediaItem;

/**
 * Stand-in for media3's MediaSource, of one media item. It decodes nothing: it reads the item's
 * length from the MP4 header (moov/mvhd) of a local file or of an http(s) URL on this machine.
 */
public final class MediaSource {

    /**
     * Stand-in for media3's MediaSource.Factory (the default one).
     */
    public static final class Factory {
        public MediaSource c(MediaItem mediaItem) {
            return new MediaSource(mediaItem);
        }
    }

    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    public final MediaItem mediaItem;

    public MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * The item's length in microseconds, or -1 when it cannot be read (no such file, another
     * host, not an MP4).
     */
    public long readDurationUs() {
        Uri uri = mediaItem.localConfiguration == null ? null : mediaItem.localConfiguration.uri;
        if (uri == null) {
            return -1;
        }
        // media3 sources read nothing until prepared and report their duration through a Timeline,
        // unlike this stub, which reads the header again on every call.
        try (InputStream in = open(uri)) {
            return in == null ? -1 : durationUs(new DataInputStream(new BufferedInputStream(in)), Long.MAX_VALUE);
        } catch (IOException e) {
            return -1;
        }
    }

    private static InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return new FileInputStream(uri.getPath());
        }
        String host = uri.getHost();
        // Other hosts give null here, so the length is -1, unlike media3's default factory, which
        // loads any http(s) address.
        boolean thisMachine = "localhost".equals(host) || host != null && (host.startsWith("127.") || host.equals("::1") || host.equals("[::1]"));
        if ((scheme.equals("http") || scheme.equals("https")) && thisMachine) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                return null;
            }
            return connection.getInputStream();
        }
        return null;
    }

    /**
     * Walks the boxes in the next {@code length} bytes: into moov, and the length from its mvhd
     * (version 0 or 1: timescale units per second, duration in those units).
     */
    private static long durationUs(DataInputStream in, long length) throws IOException {
        long offset = 0;
        while (offset + 8 <= length) {
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = length - offset;
            }
            if (size < header) {
                return -1;
            }
            if (type == MOOV) {
                return durationUs(in, size - header);
            }
            if (type == MVHD) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.readLong();
                    in.readLong();
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    in.readInt();
                    in.readInt();
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                if (timescale == 0 || duration < 0) {
                    return -1;
                }
                // Whole seconds and the remainder are scaled apart to keep the products small:
                // 1501 units at timescale 600 give 2 * 1000000 + 301 * 1000000 / 600 = 2000000 +
                // 501666 = 2501666 µs.
                return duration / timescale * 1000000L + duration % timescale * 1000000L / timescale;
            }
            for (long left = size - header; left > 0; ) {
                long skipped = in.skip(left);
                if (skipped <= 0) {
                    if (in.read() < 0) {
                        return -1;
                    }
                    skipped = 1;
                }
                left -= skipped;
            }
            offset += size;
        }
        return -1;
    }
}
