/*
 * Eight mutable static int fields with consecutive values; because they are not final, they are
 * not compile-time constants.
 */
package unnamed;

public abstract class ThemeStyles {

    public static int themeStyleOne = 2131887655;
    public static int themeStyleTwo = 2131887656;
    public static int themeStyleThree = 2131887657;
    public static int themeStyleFour = 2131887658;
    public static int themeStyleFive = 2131887659;
    public static int themeStyleSix = 2131887660;
    public static int themeStyleSeven = 2131887661;
    public static int themeStyleEight = 2131887662;
}
