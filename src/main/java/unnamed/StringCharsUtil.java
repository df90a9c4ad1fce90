/*
 * Copies a whole string into a char array starting at a given offset. copyChars delegates to
 * getChars, which passes the range 0 to length to StringCharsCopier.
 */
package unnamed;

public abstract class StringCharsUtil {

  public static final void copyChars(String $this$copyChars, char[] destination, int destinationOffset) {
    getChars($this$copyChars, destination, destinationOffset);
  }

  public static final void getChars(String $this$getChars, char[] destination, int destinationOffset) {
    StringCharsCopier.copyChars($this$getChars, destination, destinationOffset, 0, $this$getChars.length());
  }
}
