/*
 * Builds the Outlined.EmojiFlags vector image on the first call from two closed subpaths and
 * returns the cached instance on later calls.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class EmojiFlagsIconKt {

    public static final ImageVector getEmojiFlags(IconSet.Outlined icons) {
        ImageVector cached = cachedIcon;
        // Later calls return here without rebuilding any path.
        if (cached != null) {
            return cached;
        }
        // A 24 by 24 dp image over a 24 by 24 unit viewport, so one path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.EmojiFlags", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = PathFillTypes.getDefault();
        SolidColor fill = new SolidColor(ColorValue.Companion.getDefault(), null);
        int strokeCap = StrokeCaps.Companion.getDefault();
        int strokeJoin = StrokeJoins.Companion.getDefault();
        PathBuilder path = new PathBuilder();
        // First closed subpath, traced: (14,9) to (13,7), left to (7,7), up to y 5.72, a round cap
        // through (8,4), (6,2) and (4,4), down to (5,21), then by (7,17), (13,19) and (20,19) up
        // to (20,9) and back to the start.
        path.moveTo(14.0f, 9.0f);
        path.lineToRelative(-1.0f, -2.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(5.72f);
        path.curveTo(7.6f, 5.38f, 8.0f, 4.74f, 8.0f, 4.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.reflectiveCurveTo(4.0f, 2.9f, 4.0f, 4.0f);
        path.curveToRelative(0.0f, 0.74f, 0.4f, 1.38f, 1.0f, 1.72f);
        path.verticalLineTo(21.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(5.0f);
        path.lineToRelative(1.0f, 2.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineTo(9.0f);
        path.horizontalLineTo(14.0f);
        path.close();
        // Second closed subpath, inside the first: (18,17), (14,17), (13,15), (7,15), (7,9),
        // (12,9), (13,11), (18,11).
        path.moveTo(18.0f, 17.0f);
        path.horizontalLineToRelative(-4.0f);
        path.lineToRelative(-1.0f, -2.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(9.0f);
        path.horizontalLineToRelative(5.0f);
        path.lineToRelative(1.0f, 2.0f);
        path.horizontalLineToRelative(5.0f);
        path.verticalLineTo(17.0f);
        path.close();
        // Both subpaths go in as one path with the fill, fill type, stroke cap and stroke join
        // chosen above, and the image is built from it.
        ImageVector icon = ImageVector.Builder.addPathDefault(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        return icon;
    }

    public static ImageVector cachedIcon;
}
