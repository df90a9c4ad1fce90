/*
 * Session descriptor holding two optional identifiers, a capabilities object and an integer code.
 * The constructor validates its inputs, and each has* query asks the capabilities whether a fixed
 * string key is supported. Factory builds a Session from a SessionConfig.
 */
package unnamed;

public final class Session {

   public final String primaryId;
   public final String secondaryId;
   public final Capabilities capabilities;
   public final int code;

   public Session(String primaryId, String secondaryId, Capabilities capabilities, int code) {
      // Each identifier may be null or up to 64 characters: 64 passes, while 65 is rejected
      // through Preconditions.checkArgument. capabilities must be non-null, and code is stored
      // unchecked.
      Preconditions.checkArgument(primaryId == null || primaryId.length() <= 64);
      boolean valid;
      if (secondaryId == null || secondaryId.length() <= 64) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      Preconditions.checkNotNull(capabilities);
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
      this.capabilities = capabilities;
      this.code = code;
   }

   public boolean hasBr() {
      // Every has* method passes its own fixed key to isSupported. With the default
      // implementation, each of them returns true.
      return this.capabilities.isSupported("br");
   }

   public boolean hasBl() {
      return this.capabilities.isSupported("bl");
   }

   public boolean hasBs() {
      return this.capabilities.isSupported("bs");
   }

   public boolean hasCid() {
      return this.capabilities.isSupported("cid");
   }

   public boolean hasDl() {
      return this.capabilities.isSupported("dl");
   }

   public boolean hasRtp() {
      return this.capabilities.isSupported("rtp");
   }

   public boolean hasMtp() {
      return this.capabilities.isSupported("mtp");
   }

   public boolean hasNor() {
      return this.capabilities.isSupported("nor");
   }

   public boolean hasNrr() {
      return this.capabilities.isSupported("nrr");
   }

   public boolean hasD() {
      return this.capabilities.isSupported("d");
   }

   public boolean hasOt() {
      return this.capabilities.isSupported("ot");
   }

   public boolean hasPr() {
      return this.capabilities.isSupported("pr");
   }

   public boolean hasSid() {
      return this.capabilities.isSupported("sid");
   }

   public boolean hasSu() {
      return this.capabilities.isSupported("su");
   }

   public boolean hasSt() {
      return this.capabilities.isSupported("st");
   }

   public boolean hasSf() {
      return this.capabilities.isSupported("sf");
   }

   public boolean hasTb() {
      return this.capabilities.isSupported("tb");
   }

   public interface Capabilities {

      /**
       * The default answers true for any key, including null.
       */
      default boolean isSupported(String key) {
         return true;
      }

      /**
       * The default ignores its argument and returns a constant one above Integer.MIN_VALUE.
       */
      default int getPriority(int value) {
         return -2147483647;
      }

      /**
       * getHandler is the only abstract member, so an implementation needs to supply only the
       * handler.
       */
      EventHandler getHandler();

   }

   public interface Factory {

      Session create(SessionConfig config);
   }
}
