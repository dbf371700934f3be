// Part of the Radio Browser web API replacement: an endless, real-time paced stream of silent MP3 frames with ICY metadata.
package stubs.radiobrowser;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class SilentMp3Stream {
    static final int BITRATE = 128_000;
    private static final int SAMPLE_RATE = 44_100;
    private static final int SAMPLES_PER_FRAME = 1152;
    /** Frames sent at once on connect (about 4 s, like a streaming server's burst), so players start without waiting. */
    private static final int BURST_FRAMES = 4 * SAMPLE_RATE / SAMPLES_PER_FRAME;
    /** Metadata blocks between two titles. */
    private static final int BLOCKS_PER_TITLE = 20;

    private final OutputStream out;
    private final List<String> titles;
    private final int metaint;
    private int untilMeta;
    private int blocks;

    /** @param metaint audio bytes between two ICY metadata blocks, 0 for none */
    SilentMp3Stream(OutputStream out, List<String> titles, int metaint) {
        this.out = out;
        this.titles = titles;
        this.metaint = metaint;
        this.untilMeta = metaint;
    }

    /** Writes frames until the client goes away (IOException) or the thread is interrupted. */
    void run() throws IOException, InterruptedException {
        // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, joint stereo; all-zero side info and main data decode to silence
        int slotBytes = 144 * BITRATE / SAMPLE_RATE;
        int remainder = 144 * BITRATE % SAMPLE_RATE;
        byte[] plain = frame(slotBytes, false);
        byte[] padded = frame(slotBytes + 1, true);
        long start = System.nanoTime();
        int rest = 0;
        for (long frames = 1; ; frames++) {
            rest += remainder;
            boolean pad = rest >= SAMPLE_RATE;
            if (pad) rest -= SAMPLE_RATE;
            write(pad ? padded : plain);
            long due = start + (frames - BURST_FRAMES) * SAMPLES_PER_FRAME * 1_000_000_000L / SAMPLE_RATE;
            long wait = due - System.nanoTime();
            if (wait > 0) {
                out.flush();
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            }
        }
    }

    private static byte[] frame(int length, boolean padding) {
        byte[] frame = new byte[length];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) (padding ? 0x92 : 0x90);
        frame[3] = (byte) 0x64;
        return frame;
    }

    private void write(byte[] audio) throws IOException {
        if (metaint <= 0) {
            out.write(audio);
            return;
        }
        int off = 0;
        while (off < audio.length) {
            int n = Math.min(audio.length - off, untilMeta);
            out.write(audio, off, n);
            off += n;
            untilMeta -= n;
            if (untilMeta == 0) {
                out.write(metadataBlock());
                untilMeta = metaint;
            }
        }
    }

    /** A new title (length byte + 16-byte units) every BLOCKS_PER_TITLE blocks, an empty block (length 0) in between. */
    private byte[] metadataBlock() {
        int block = blocks++;
        if (block % BLOCKS_PER_TITLE != 0 || titles.isEmpty()) return new byte[1];
        String title = titles.get(block / BLOCKS_PER_TITLE % titles.size());
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int units = (text.length + 15) / 16;
        byte[] meta = new byte[1 + units * 16];
        meta[0] = (byte) units;
        System.arraycopy(text, 0, meta, 1, text.length);
        return meta;
    }
}
