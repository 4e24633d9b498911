/*
 * Stand-in for the transcoder (a media renderer that isn't part of these parts): its media check.
 * It decodes nothing; it reads what a file's headers tell (MP4/QuickTime boxes, a WAV header,
 * image dimensions) and otherwise guesses from the first bytes and the name.
 */
package com.velsanix.stubs.transcoder;

import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.BinaryComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.VideoComponentType;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/** Describes a media file as a shape document: its container, its streams and their durations. */
final class MediaProbe {

    /** One stream of the file. */
    static final class Track {
        String handler;
        String codec;
        long timescale;
        long duration;
        int width;
        int height;
        int channels;
        int bits;
    }

    /** What the file's headers tell. */
    static final class Media {
        String format;
        String mimeType;
        long size;
        /** Seconds as timescale units; a timescale of 0 means the duration is unknown. */
        long timescale;
        long duration;
        final List<Track> tracks = new ArrayList<Track>();

        double seconds() {
            return timescale == 0 ? 0 : (double) duration / timescale;
        }

        boolean hasVideo() {
            for (Track track : tracks) {
                if ("vide".equals(track.handler)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final Map<String, String> CODECS = new HashMap<String, String>();

    static {
        CODECS.put("avc1", "h264");
        CODECS.put("avc3", "h264");
        CODECS.put("hvc1", "hevc");
        CODECS.put("hev1", "hevc");
        CODECS.put("mp4v", "mpeg4");
        CODECS.put("mp4a", "aac");
        CODECS.put("jpeg", "mjpeg");
        CODECS.put("apch", "prores");
        CODECS.put("apcn", "prores");
        CODECS.put("apcs", "prores");
        CODECS.put("apco", "prores");
        CODECS.put("ap4h", "prores");
        CODECS.put("twos", "pcm_s16be");
        CODECS.put("sowt", "pcm_s16le");
        CODECS.put("lpcm", "pcm_s24le");
        CODECS.put("ac-3", "ac3");
    }

    private MediaProbe() {
    }

    static Media probe(Path path, String name) throws IOException {
        Media media = new Media();
        try (RandomAccessFile file = new RandomAccessFile(path.toFile(), "r")) {
            media.size = file.length();
            byte[] head = new byte[(int) Math.min(64, media.size)];
            file.readFully(head);
            String type4 = head.length >= 8 ? new String(head, 4, 4, StandardCharsets.ISO_8859_1) : "";
            if ("ftyp".equals(type4) || "moov".equals(type4) || "mdat".equals(type4) || "wide".equals(type4) || "free".equals(type4)) {
                String brand = "ftyp".equals(type4) && head.length >= 12 ? new String(head, 8, 4, StandardCharsets.ISO_8859_1) : "";
                media.format = "qt  ".equals(brand) ? "mov" : "mp4";
                readBoxes(file, 0, media.size, media, null);
                media.mimeType = (media.format.equals("mov") ? "video/quicktime" : media.hasVideo() || media.tracks.isEmpty() ? "video/mp4" : "audio/mp4");
                return media;
            }
            if (head.length >= 12 && startsWith(head, "RIFF") && "WAVE".equals(new String(head, 8, 4, StandardCharsets.ISO_8859_1))) {
                media.format = "wav";
                media.mimeType = "audio/wav";
                readWave(file, media);
                return media;
            }
        }
        BufferedImage image = null;
        try {
            image = ImageIO.read(path.toFile());
        } catch (IOException ex) {
            // not an image ImageIO reads
        }
        String extension = extension(name);
        if (image != null) {
            media.format = extension.equals("jpg") ? "jpeg" : extension.isEmpty() ? "image" : extension;
            media.mimeType = "image/" + media.format;
            media.timescale = 1;
            media.duration = 0;
            Track track = new Track();
            track.handler = "vide";
            track.codec = media.format.equals("jpeg") ? "mjpeg" : media.format;
            track.width = image.getWidth();
            track.height = image.getHeight();
            track.timescale = 1;
            media.tracks.add(track);
            return media;
        }
        media.format = guessFormat(path, extension);
        media.mimeType = guessMimeType(media.format);
        return media;
    }

    private static boolean startsWith(byte[] head, String magic) {
        byte[] m = magic.getBytes(StandardCharsets.ISO_8859_1);
        if (head.length < m.length) {
            return false;
        }
        for (int i = 0; i < m.length; i++) {
            if (head[i] != m[i]) {
                return false;
            }
        }
        return true;
    }

    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        return dot > slash && dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private static String guessFormat(Path path, String extension) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path.toFile(), "r")) {
            byte[] head = new byte[(int) Math.min(4, file.length())];
            file.readFully(head);
            if (head.length == 4 && (head[0] & 0xff) == 0x06 && (head[1] & 0xff) == 0x0e && (head[2] & 0xff) == 0x2b && (head[3] & 0xff) == 0x34) {
                return "mxf";
            }
            if (head.length >= 1 && (head[0] & 0xff) == 0x47 && file.length() >= 189) {
                file.seek(188);
                if ((file.read() & 0xff) == 0x47) {
                    return "mpegts";
                }
            }
            if (head.length >= 3 && head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
                return "mp3";
            }
            if (head.length >= 4 && head[0] == '%' && head[1] == 'P' && head[2] == 'D' && head[3] == 'F') {
                return "pdf";
            }
        }
        return extension.isEmpty() ? "unknown" : extension;
    }

    private static String guessMimeType(String format) {
        switch (format) {
        case "mxf":
            return "application/mxf";
        case "mpegts":
            return "video/mp2t";
        case "mp3":
            return "audio/mpeg";
        case "pdf":
            return "application/pdf";
        case "txt":
            return "text/plain";
        case "xml":
            return "application/xml";
        case "avi":
            return "video/x-msvideo";
        default:
            return "application/octet-stream";
        }
    }

    /** Walks the boxes between start and end; track is the trak being read, if any. */
    private static void readBoxes(RandomAccessFile file, long start, long end, Media media, Track track) throws IOException {
        long position = start;
        while (position + 8 <= end) {
            file.seek(position);
            long size = file.readInt() & 0xffffffffL;
            byte[] typeBytes = new byte[4];
            file.readFully(typeBytes);
            String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
            long header = 8;
            if (size == 1) {
                size = file.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < header || position + size > end) {
                return;
            }
            long body = position + header;
            long bodyEnd = position + size;
            switch (type) {
            case "moov":
            case "mdia":
            case "minf":
            case "stbl":
                readBoxes(file, body, bodyEnd, media, track);
                break;
            case "trak":
                Track t = new Track();
                readBoxes(file, body, bodyEnd, media, t);
                if (t.handler != null) {
                    media.tracks.add(t);
                }
                break;
            case "mvhd":
                file.seek(body);
                if (file.read() == 1) {
                    file.seek(body + 4 + 16);
                    media.timescale = file.readInt() & 0xffffffffL;
                    media.duration = file.readLong();
                } else {
                    file.seek(body + 4 + 8);
                    media.timescale = file.readInt() & 0xffffffffL;
                    media.duration = file.readInt() & 0xffffffffL;
                }
                break;
            case "tkhd":
                if (track != null) {
                    file.seek(body);
                    int version = file.read();
                    // after the times, track id, reserved and duration: reserved(8), layer, group,
                    // volume, reserved (8), the matrix (36), then width and height in 16.16
                    long dimensions = body + 4 + (version == 1 ? 32 : 20) + 8 + 8 + 36;
                    if (dimensions + 8 <= bodyEnd) {
                        file.seek(dimensions);
                        track.width = file.readInt() >>> 16;
                        track.height = file.readInt() >>> 16;
                    }
                }
                break;
            case "mdhd":
                if (track != null) {
                    file.seek(body);
                    if (file.read() == 1) {
                        file.seek(body + 4 + 16);
                        track.timescale = file.readInt() & 0xffffffffL;
                        track.duration = file.readLong();
                    } else {
                        file.seek(body + 4 + 8);
                        track.timescale = file.readInt() & 0xffffffffL;
                        track.duration = file.readInt() & 0xffffffffL;
                    }
                }
                break;
            case "hdlr":
                if (track != null) {
                    file.seek(body + 8);
                    byte[] handler = new byte[4];
                    file.readFully(handler);
                    track.handler = new String(handler, StandardCharsets.ISO_8859_1);
                }
                break;
            case "stsd":
                if (track != null && body + 8 + 8 <= bodyEnd) {
                    long entry = body + 8;
                    file.seek(entry + 4);
                    byte[] format = new byte[4];
                    file.readFully(format);
                    String fourcc = new String(format, StandardCharsets.ISO_8859_1);
                    track.codec = CODECS.containsKey(fourcc) ? CODECS.get(fourcc) : fourcc.trim();
                    if ("soun".equals(track.handler) && entry + 28 <= bodyEnd) {
                        file.seek(entry + 24);
                        track.channels = file.readUnsignedShort();
                        track.bits = file.readUnsignedShort();
                    }
                }
                break;
            default:
                break;
            }
            position = bodyEnd;
        }
    }

    private static void readWave(RandomAccessFile file, Media media) throws IOException {
        long position = 12;
        Track track = new Track();
        track.handler = "soun";
        int blockAlign = 0;
        while (position + 8 <= media.size) {
            file.seek(position);
            byte[] id = new byte[4];
            file.readFully(id);
            long size = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            String chunk = new String(id, StandardCharsets.ISO_8859_1);
            if ("fmt ".equals(chunk)) {
                int format = Short.reverseBytes(file.readShort()) & 0xffff;
                track.channels = Short.reverseBytes(file.readShort()) & 0xffff;
                track.timescale = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                file.readInt();
                blockAlign = Short.reverseBytes(file.readShort()) & 0xffff;
                track.bits = Short.reverseBytes(file.readShort()) & 0xffff;
                track.codec = format == 3 ? "pcm_f" + track.bits + "le" : format == 1 ? (track.bits == 8 ? "pcm_u8" : "pcm_s" + track.bits + "le") : "wav_" + format;
            } else if ("data".equals(chunk)) {
                long data = Math.min(size, media.size - position - 8);
                if (blockAlign > 0) {
                    track.duration = data / blockAlign;
                }
            }
            position += 8 + size + (size & 1);
        }
        media.tracks.add(track);
        media.timescale = track.timescale;
        media.duration = track.duration;
    }

    /** The shape document of the media at the URI. */
    static ShapeType describe(Media media, String uri) {
        ShapeType shape = new ShapeType();
        shape.getMimeType().add(media.mimeType);
        ContainerComponentType container = new ContainerComponentType();
        container.setFormat(media.format);
        FileType file = new FileType();
        file.getUri().add(uri);
        file.setSize(media.size);
        file.setState("CLOSED");
        container.getFile().add(file);
        if (media.timescale > 0) {
            container.setDuration(timeCode(media.duration, media.timescale));
        }
        if (media.tracks.isEmpty() && media.timescale == 0) {
            // nothing the stand-in can read: the data is kept as it is
            BinaryComponentType binary = new BinaryComponentType();
            binary.getFile().add(copy(file));
            shape.getBinaryComponent().add(binary);
        }
        shape.setContainerComponent(container);
        int stream = 1;
        for (Track track : media.tracks) {
            long timescale = track.timescale > 0 ? track.timescale : media.timescale;
            long duration = track.timescale > 0 ? track.duration : media.duration;
            if ("vide".equals(track.handler)) {
                VideoComponentType video = new VideoComponentType();
                video.setCodec(track.codec);
                ResolutionType resolution = new ResolutionType();
                resolution.setWidth(track.width);
                resolution.setHeight(track.height);
                video.setResolution(resolution);
                video.setEssenceStreamId(stream);
                if (timescale > 0) {
                    video.setDuration(timeCode(duration, timescale));
                    video.setTimeBase(timeBase(timescale));
                }
                video.getFile().add(copy(file));
                shape.getVideoComponent().add(video);
            } else if ("soun".equals(track.handler)) {
                AudioComponentType audio = new AudioComponentType();
                audio.setCodec(track.codec);
                audio.setChannelCount(track.channels);
                audio.setEssenceStreamId(stream);
                if (timescale > 0) {
                    audio.setDuration(timeCode(duration, timescale));
                    audio.setTimeBase(timeBase(timescale));
                }
                audio.getFile().add(copy(file));
                shape.getAudioComponent().add(audio);
            }
            stream++;
        }
        return shape;
    }

    private static FileType copy(FileType file) {
        FileType copy = new FileType();
        copy.getUri().addAll(file.getUri());
        copy.setSize(file.getSize());
        copy.setState(file.getState());
        return copy;
    }

    static TimeCodeType timeCode(long samples, long timescale) {
        TimeCodeType timeCode = new TimeCodeType();
        timeCode.setSamples(samples);
        timeCode.setTimeBase(timeBase(timescale));
        return timeCode;
    }

    private static TimeBaseType timeBase(long timescale) {
        TimeBaseType timeBase = new TimeBaseType();
        timeBase.setNumerator(1);
        timeBase.setDenominator((int) timescale);
        return timeBase;
    }
}
