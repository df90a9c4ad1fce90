/*
 * Lists three font styles; all() returns them in declaration order in a new array.
 */
package unnamed;

public enum FontStyle {
   normal,
   italic,
   oblique;

   FontStyle() {
   }

   public static FontStyle[] all() {
      return new FontStyle[]{normal, italic, oblique};
   }
}
