/*
 * Dagger factory singleton for PermissionRequest; every get() call builds a new instance through
 * create().
 */
package unnamed;

import dagger.internal.Factory;

public final class PermissionRequestFactory implements Factory {
   public static final PermissionRequestFactory instance = new PermissionRequestFactory();

   public static final PermissionRequestFactory getInstance() {
      return instance;
   }

   /**
    * No dependencies are needed, so a plain constructor call builds each new instance.
    */
   public static final PermissionRequest create() {
      return new PermissionRequest();
   }

   @Override
   public PermissionRequest get() {
      return create();
   }
}
