package unnamed;

import java.io.Closeable;

/** A stream of bytes that is closed once read. */
public interface Source extends Closeable {
}
