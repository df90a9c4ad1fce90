package unnamed;

public final class KeyGenParameters extends KeyParameters {
   public final KeyMaterial key;

   /**
    * Validation runs before the key is stored, so an object is never built with unchecked
    * parameters.
    */
   public KeyGenParameters(KeyMaterial key, KeyGenConfig config) {
      validateKeyType(key, config);
      this.key = key;
   }

   // Secret key material may only be wrapped when access to it has been granted.
   public static void validateKeyType(KeyMaterial key, KeyGenConfig config) {
      // Only symmetric and private asymmetric key material go through the config check; all other
      // types are accepted as they are.
      switch (key.getKeyMaterialType()) {
         case SYMMETRIC:
         case ASYMMETRIC_PRIVATE:
            KeyGenConfig.checkParameters(config);
            return;
         default:
            return;
      }
   }
}
