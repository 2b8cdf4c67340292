// Stand-in for the native media library a4xmediakit (its TS-to-MP4 converter), which can't be had here: a Robolectric shadow of com.player.internal.A4xMediaKit.
package standin.mediakit;

import com.player.internal.A4xMediaKit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The converter calls the app makes on a merged TS file: createTsConverter names the input and
 * the output file and gives a handle, ts2Mp4 writes the stream's 188-byte transport packets into
 * the output file (0 when done, -1 when the input holds no TS stream), done frees the handle.
 */
@Implements(A4xMediaKit.class)
public class ShadowA4xMediaKit {
    private static final int PACKET = 188;
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, String[]> converters = new ConcurrentHashMap<>();

    /** No native library to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long createTsConverter(String filePath, String outputPath, int outputFileSizeMB, double speedRatio, boolean hasAudio) {
        long handle = handles.incrementAndGet();
        converters.put(handle, new String[]{filePath, outputPath});
        return handle;
    }

    @Implementation
    protected static int ts2Mp4(long handle) {
        String[] files = converters.get(handle);
        if (files == null) {
            return -1;
        }
        File in = new File(files[0]);
        File out = new File(files[1]);
        byte[] packet = new byte[PACKET];
        int packets = 0;
        try (InputStream input = Files.newInputStream(in.toPath()); OutputStream output = Files.newOutputStream(out.toPath())) {
            int read;
            while ((read = input.readNBytes(packet, 0, PACKET)) > 0) {
                if (read < PACKET || packet[0] != 0x47) {
                    break;
                }
                output.write(packet);
                packets++;
            }
        } catch (IOException e) {
            packets = 0;
        }
        if (packets == 0) {
            out.delete();
            return -1;
        }
        return 0;
    }

    @Implementation
    protected static void done(long handle) {
        converters.remove(handle);
    }
}
