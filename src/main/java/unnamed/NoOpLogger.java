/*
 * Logger that discards every message it is given.
 */
package unnamed;

public final class NoOpLogger implements Logger {
   @Override
   public void log(String message) {
   }
}
