package unnamed;

public final class StateChecks2 {

  /**
   * Throws an {@link IllegalStateException} whose message is the given message followed by the tag.
   */
  public static void failWithState(String message, int tag) {
    // Always throws. For example, "bad state: " and 3 give "bad state: 3".
    throw new IllegalStateException((message + tag).toString());
  }
}
