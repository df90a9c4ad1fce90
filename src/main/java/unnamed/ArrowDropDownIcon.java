/*
 * Draws a filled downward-pointing triangle as a vector icon of 24 by 24 dp on a 24 by 24
 * viewport. It uses the default fill color, fill type, stroke cap and stroke join.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class ArrowDropDownIcon {
    // Built on first use and cached afterwards
    public static VectorIcon _ArrowDropDown;

    public static final VectorIcon createArrowDropDown(MaterialIcons.Filled filled) {
        VectorIcon cached = _ArrowDropDown;
        if (cached != null) {
            cached.getClass();
            return cached;
        }
        VectorIcon.Builder builder = new VectorIcon.Builder("Filled.ArrowDropDown", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.defaultFillType();
        SolidColorBrush fill = new SolidColorBrush(ColorValue.Companion.getDefault(), null);
        int strokeCap = StrokeCapStyle.Companion.getDefault();
        int strokeJoin = StrokeJoinStyle.Companion.getDefault();
        PathBuilder path = new PathBuilder();
        // The path starts at (7,10), goes to (12,15), then to (17,10), and closes back to (7,10),
        // giving a triangle with its point at the bottom.
        path.moveTo(7.0f, 10.0f);
        path.lineToRelative(5.0f, 5.0f);
        path.lineToRelative(5.0f, -5.0f);
        path.close();
        VectorIcon icon = VectorIcon.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The icon is stored before returning, so the next call takes the cached branch above.
        _ArrowDropDown = icon;
        icon.getClass();
        return icon;
    }
}
