package unnamed;

/**
 * Only the provider is a singleton. Every get() or create() returns a new TrackListenerLogger.
 */
public final class TrackListenerLoggerProvider implements Provider2 {
   public static final TrackListenerLoggerProvider INSTANCE = new TrackListenerLoggerProvider();

   public static final TrackListenerLoggerProvider getInstance() {
      return INSTANCE;
   }

   public static final TrackListenerLogger create() {
      return new TrackListenerLogger();
   }

   @Override
   public TrackListenerLogger get() {
      return create();
   }
}
