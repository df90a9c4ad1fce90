/*
 * Holds an accessibility action as a label string paired with an ActionFunction, with value
 * equality over both fields and a readable toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
  public final String label;
  public final ActionFunction action;

  public AccessibilityAction(String label, ActionFunction action) {
    this.label = label;
    this.action = action;
  }

  public final ActionFunction getAction() {
    return this.action;
  }

  public final String getLabel() {
    return this.label;
  }

  /**
   * Two instances are equal only when both the label and the action match under
   * Intrinsics.areEqual, which treats two nulls as equal, so a null label or action is allowed.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccessibilityAction)) {
      return false;
    }
    String label = this.label;
    AccessibilityAction that = (AccessibilityAction) other;
    if (!Intrinsics.areEqual(label, that.label)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.action, that.action)) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31 * hash(label) + hash(action), counting a null field as 0; for example, a null
   * label and a null action give 0, so objects that are equal always get the same hash.
   */
  @Override
  public int hashCode() {
    String label = this.label;
    int result = label != null ? label.hashCode() : 0;
    ActionFunction action = this.action;
    return result * 31 + (action != null ? action.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
  }
}
