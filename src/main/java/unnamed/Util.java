/*
 * Static helpers for byte input: a bounds check for an offset and count within an array size, and
 * reading a byte order mark at the head of a buffered source as a charset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Util {

    /**
     * Entries pair with BOM_CHARSETS by index. The four-byte entry at index 2 starts with the two
     * bytes of index 3, so it must stay ahead of it or it could never match.
     */
    private static final byte[][] BOMS = {{-17, -69, -65}, {-2, -1}, {-1, -2, 0, 0}, {-1, -2}, {0, 0, -2, -1}};
    private static final Charset[] BOM_CHARSETS = {StandardCharsets.UTF_8, StandardCharsets.UTF_16BE,
            Charset.forName("UTF-32LE"), StandardCharsets.UTF_16LE, Charset.forName("UTF-32BE")};

    public static void checkOffsetAndCount(long arraySize, long offset, long count) {
        // OR-ing the two values is negative if either one is. Comparing size minus offset with
        // count avoids overflowing offset plus count; e.g. size 10, offset 4, count 7 gives 6 < 7
        // and throws.
        if ((offset | count) < 0 || offset > arraySize || arraySize - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /** Skips a byte order mark and returns its charset; without one, nothing is read and charset is returned. */
    public static Charset readBomAsCharset(BufferedSource source, Charset charset) {
        InputStream in = source.in;
        byte[] head = new byte[4];
        try {
            in.mark(4);
            int n = 0;
            for (int r; n < 4 && (r = in.read(head, n, 4 - n)) != -1; ) {
                n += r;
            }
            // Resetting returns the stream to the mark, so a miss leaves every byte unread. A
            // stream shorter than a mark (n below its length) can never match it.
            in.reset();
            for (int i = 0; i < BOMS.length; i++) {
                if (n >= BOMS[i].length && Arrays.equals(Arrays.copyOf(head, BOMS[i].length), BOMS[i])) {
                    in.skip(BOMS[i].length);
                    return BOM_CHARSETS[i];
                }
            }
            return charset;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
