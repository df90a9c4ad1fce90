/*
 * Static resource ids for nine drawables. The fields are not final, so other code can reassign
 * them.
 */
package unnamed;

public abstract class DrawableIds {

    public static int iconPrimary = 2131230881;
    public static int iconSecondary = 2131231271;
    public static int iconTertiary = 2131231273;

    public static int iconQuaternary = 2131231357;
    public static int iconQuinary = 2131231358;
    public static int iconSenary = 2131231359;

    public static int iconSeptenary = 2131231368;
    public static int iconOctonary = 2131231371;

    public static int iconNonary = 2131231377;
}
