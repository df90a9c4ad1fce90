/*
 * Lists seven autofocus states; allStates() returns a new array of them in declaration order on
 * each call, so callers may change it.
 */
package unnamed;

public enum AutoFocusState {
  UNKNOWN,
  INACTIVE,
  SCANNING,
  PASSIVE_FOCUSED,
  PASSIVE_NOT_FOCUSED,
  LOCKED_FOCUSED,
  LOCKED_NOT_FOCUSED;

  AutoFocusState() {}

  public static AutoFocusState[] allStates() {
    return new AutoFocusState[]{
            UNKNOWN,
            INACTIVE,
            SCANNING,
            PASSIVE_FOCUSED,
            PASSIVE_NOT_FOCUSED,
            LOCKED_FOCUSED,
            LOCKED_NOT_FOCUSED
    };
  }
}
