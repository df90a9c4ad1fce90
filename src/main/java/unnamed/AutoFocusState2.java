/*
 * Lists five states; allStates builds a new array of them in declaration order on each call.
 */
package unnamed;

public enum AutoFocusState2 {
  UNKNOWN,
  INACTIVE,
  METERING,
  CONVERGED,
  LOCKED;

  public static AutoFocusState2[] allStates() {
    return new AutoFocusState2[]{UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED};
  }
}
