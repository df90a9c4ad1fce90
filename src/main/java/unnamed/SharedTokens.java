/*
 * Holds the ANDROID PathNode from TokensKt, read once at class load and returned by getTokens.
 */
package unnamed;

public abstract class SharedTokens {
   public static final PathNode tokens;

   public static final PathNode getTokens() {
      return tokens;
   }

   static {
      tokens = TokensKt.INSTANCE.ANDROID;
   }
}
