/*
 * Level-filtered logger base: error, warning and debug pass a fixed level to log, which hands the
 * message to the subclass's writeLog only when it passes the filter.
 */
package unnamed;

public abstract class AbstractLogger {
   public LogLevel level;

   public AbstractLogger( LogLevel level) {
      super();
      this.level = level;
   }

   public final LogLevel getLevel() {
      return this.level;
   }

   public final void error(String message) {
      message.getClass();
      this.log(LogLevel.ERROR, message);
   }

 
   public final void warning(String message) {
      message.getClass();
      this.log(LogLevel.WARNING, message);
   }

   public final void debug(String message) {
      message.getClass();
      this.log(LogLevel.DEBUG, message);
   }

   public final void log(LogLevel level, String message) {
      level.getClass();
      message.getClass();
      // A message passes when the logger's level compares at or below the message's level, so the
      // ordering of LogLevel values decides what gets written.
      if (this.getLevel().compareTo(level) <= 0) {
         this.writeLog(level, message);
      }

   }

 
   public abstract void writeLog(LogLevel level, String message);
}
