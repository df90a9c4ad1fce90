package unnamed;

public final class ErrorFormatter {

  /**
   * Builds a message from the given parts and throws it as an
   * {@link IllegalArgumentException}.
   */
  public static void formatOrThrow(String prefix, Object first, Object second, Object third, int lastChar) {
    String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) lastChar).toString();
    throw new IllegalArgumentException(message.toString());
  }
}
