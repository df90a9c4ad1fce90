/*
 * Dagger Provider kept as a singleton. get and create build a new TrackListenerLogger on every
 * call, so no instance is shared.
 */
package unnamed;

import dagger.internal.Provider;

public final class TrackListenerLoggerProvider implements Provider {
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
