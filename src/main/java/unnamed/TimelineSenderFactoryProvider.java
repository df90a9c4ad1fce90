/*
 * Dagger Provider kept as a singleton. get and create build a new TimelineSenderFactory on every
 * call, so nothing is cached between requests.
 */
package unnamed;

import dagger.internal.Provider;

public final class TimelineSenderFactoryProvider implements Provider {
   public static final TimelineSenderFactoryProvider INSTANCE = new TimelineSenderFactoryProvider();

   public static final TimelineSenderFactoryProvider getInstance() {
      return INSTANCE;
   }

   public static final TimelineSenderFactory create() {
      return new TimelineSenderFactory();
   }

   @Override
   public TimelineSenderFactory get() {
      return create();
   }
}
