/*
 * Read-only view of an enabled flag, a visibility flag and an integer priority.
 */
package unnamed;

public interface ConfigState2 {
   boolean isEnabled();

   boolean isVisible();

   int getPriority();
}
