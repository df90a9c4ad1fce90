/*
 * Always throws an AssertionError whose message is s followed by the string form of n.
 */
package unnamed;

public final class Checks2 {
   public static void fail(String s, Object n) {
      throw new AssertionError(s + n);
   }
}
