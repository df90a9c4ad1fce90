/*
 * Four scheduling modes, each tagged with an integer code from 0 to 3 in declaration order.
 */
package unnamed;

public enum ScheduleMode {
  IMMEDIATE(0),

  ON_NEXT_RESTART(1),

  ON_NEXT_RESUME(2),

  ON_NEXT_SUSPEND(3);

  public final int value;

  ScheduleMode(int value) {
    this.value = value;
  }

  public static ScheduleMode[] allModes() {
    // Returns a new array on each call.
    return new ScheduleMode[] {IMMEDIATE, ON_NEXT_RESTART, ON_NEXT_RESUME, ON_NEXT_SUSPEND};
  }

  public int getValue() {
    return value;
  }
}
