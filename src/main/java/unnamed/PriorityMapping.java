package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Helper class to map between {@link Priority} and an internal representation.
 */
public abstract class PriorityMapping {
  public static SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static HashMap<Priority, Integer> valueByPriority;

  static {
    // Each priority gets a distinct value, and priorityByValue is built below as the inverse, so
    // both maps stay one-to-one.
    valueByPriority = new HashMap<>();

    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // HashMap key order is not fixed. SparseArray.append favours ascending keys but falls back to
    // an ordinary put otherwise.
    for (Priority p : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(p), p);
    }
  }

  /**
   * Returns the internal representation of the Priority value passed in, or 0 after reporting an
   * unmapped priority.
   */
  public static int toValue(Priority priority) {
    Integer valueOfPriority = valueByPriority.get(priority);
    if (valueOfPriority != null) {
      return valueOfPriority;
    }

    StateFailures.report("PriorityMapping is missing known Priority value ", priority);
    return 0;
  }

  /** Returns the Priority object corresponding to the value passed in, or null after reporting it. */
  public static Priority fromValue(int value) {
    Priority priorityOfValue = priorityByValue.get(value);
    if (priorityOfValue != null) {
      return priorityOfValue;
    }

    ArgumentFailures.report("Unknown Priority for value ", value);
    return null;
  }
}
