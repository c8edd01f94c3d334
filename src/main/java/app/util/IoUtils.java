package app.util;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Static utility methods pertaining to {@link InputStream} and {@link OutputStream}, or both. */
@Deprecated
public final class IoUtils {

  /**
   * Closes the given closeable silently. If the closeable is null, no operation is performed.
   *
   * @param closeable A {@link Closeable} to close.
   */
  public static void closeQuietly(Closeable closeable) {
    // A null closeable is skipped. Close failures are swallowed, so cleanup in a finally block
    // never replaces an earlier exception.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignore) {
      }
    }
  }

  /**
   * Copies all bytes from an input stream to an output stream.
   *
   * @param inputStream An {@link InputStream}.
   * @param outputStream An {@link OutputStream}.
   * @param close Whether to close the input and output streams.
   * @return The number of bytes copied.
   * @throws IOException If an I/O error occurs while accessing and copying data.
   */
  @Deprecated
  @ResultIgnorabilityUnspecified
  public static long copy(InputStream inputStream, OutputStream outputStream, boolean close) throws IOException {
    byte[] buffer = new byte[1024];
    long count = 0;
    try {
      int read;
      // Only -1 ends the loop. Each chunk is at most the 1024-byte buffer.
      while ((read = inputStream.read(buffer, 0, 1024)) != -1) {
        // The count is long, so copies past 2 GB do not overflow.
        count += read;
        outputStream.write(buffer, 0, read);
      }
      return count;
    } finally {
      // This runs even when a read or write throws, so both streams are closed on every path.
      if (close) {
        closeQuietly(inputStream);
        closeQuietly(outputStream);
      }
    }
  }
}
