package unnamed;

import java.io.IOException;

/** Utility class used to verify the content's length. */

public final class ContentLengthChecker {

  /**
   * Always throws, for example "Content-Length (10) and stream length (8) disagree".
   */
  public static void throwLengthMismatch(long contentLength, int streamLength) throws IOException {
    throw new IOException(
        "Content-Length ("
            + contentLength
            + ") and stream length ("
            + streamLength
            + ") disagree");
  }
}
