/*
 * Exposes five theme colors as static constants copied from ColorPalette.Instance when the class
 * initializes. The getters return those constants.
 */
package unnamed;

public final class ThemeColors {

   public static final ThemeColors Instance = new ThemeColors();
   public static final ThemeColor primary;
   public static final ThemeColor secondary;
   public static final ThemeColor tertiary;
   public static final ThemeColor surface;
   public static final ThemeColor background;

   static {
      // The palette is read once, at class initialization, so it must be ready by then. These
      // fields keep the references read at that moment.
      ColorPalette palette = ColorPalette.Instance;
      primary = palette.getPrimary();
      secondary = palette.getSecondary();
      tertiary = palette.getTertiary();
      surface = palette.getSurface();
      background = palette.getBackground();
   }

   public final ThemeColor getBackground() {
      return background;
   }

   public final ThemeColor getPrimary() {
      return primary;
   }

   public final ThemeColor getSurface() {
      return surface;
   }

   public final ThemeColor getTertiary() {
      return tertiary;
   }

   public final ThemeColor getSecondary() {
      return secondary;
   }
}
