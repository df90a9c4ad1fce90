/*
 * A singleton factory: INSTANCE and getInstance return the one shared factory, while get returns a
 * new DefaultInstance through create on every call.
 */
package unnamed;

public final class DefaultInstanceFactory implements InstanceFactory {
   public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

   public static final DefaultInstanceFactory getInstance() {
      return INSTANCE;
   }

   public static final DefaultInstance create() {
      return new DefaultInstance();
   }

   @Override
   public DefaultInstance get() {
      return create();
   }
}
