/*
 * Builds the outlined food-and-beverage vector icon on the first call and keeps it in a static
 * field, so later calls return that same instance. The image is two black-filled paths, each drawn
 * with its own PathBuilder and appended to one ImageVector.Builder before build().
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class EmojiFoodBeverageIcon {
    /**
     * Null until the first call; it is written only after build() returns, so a partly built image
     * is never cached.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getEmojiFoodBeverage(Icons.Outlined outlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            imageVector.getClass();
            return imageVector;
        }
        // 24 by 24 dp on a 24 by 24 viewport, so one path unit is one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.EmojiFoodBeverage", DpUnits.dp(24.0f), DpUnits.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = VectorDefaults.getDefaultFillType();
        Color.Companion companion = Color.Companion;
        SolidColor solidColor = new SolidColor(companion.getBlack(), null);
        int i2 = StrokeCap.Companion.getButt();
        int i3 = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // First path: from (2,19), right 18, down 2, back left 18 and closed, an 18 by 2 bar
        // covering x 2 to 20 and y 19 to 21.
        pathBuilder.moveTo(2.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-18.0f);
        pathBuilder.close();
        // Solid black fill at full opacity with a null stroke, so the cap and join values have no
        // visible effect.
        ImageVector.Builder.addPathDefault(builder, pathBuilder.getNodes(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int i4 = VectorDefaults.getDefaultFillType();
        SolidColor solidColor2 = new SolidColor(companion.getBlack(), null);
        int i5 = StrokeCap.Companion.getButt();
        int i6 = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Outer contour: from (20,3) left to (4,3), down to (4,13), a curve to (8,17), across to
        // (14,17), a curve up to (18,13), up to (18,10), out to (20,10), a curve to (22,8), up to
        // (22,5) and back to (20,3), spanning x 4 to 22 and y 3 to 17.
        pathBuilder2.moveTo(20.0f, 3.0f);
        pathBuilder2.horizontalLineTo(4.0f);
        pathBuilder2.verticalLineToRelative(10.0f);
        pathBuilder2.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder2.horizontalLineToRelative(6.0f);
        pathBuilder2.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder2.verticalLineToRelative(-3.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.curveTo(22.0f, 3.89f, 21.11f, 3.0f, 20.0f, 3.0f);
        pathBuilder2.close();
        // Each moveTo opens a new contour; this one spans x 6 to 16 and y 5 to 15 and dips between
        // x 7 and 12 through the lines to (7.19,7.85) and (10,6.4).
        pathBuilder2.moveTo(16.0f, 13.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.horizontalLineToRelative(3.0f);
        pathBuilder2.verticalLineToRelative(1.4f);
        pathBuilder2.lineTo(7.19f, 7.85f);
        pathBuilder2.curveTo(7.07f, 7.94f, 7.0f, 8.09f, 7.0f, 8.24f);
        pathBuilder2.verticalLineToRelative(4.26f);
        pathBuilder2.curveTo(7.0f, 12.78f, 7.22f, 13.0f, 7.5f, 13.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.curveToRelative(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
        pathBuilder2.verticalLineTo(8.24f);
        pathBuilder2.curveToRelative(0.0f, -0.15f, -0.07f, -0.3f, -0.19f, -0.39f);
        pathBuilder2.lineTo(10.0f, 6.4f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.horizontalLineToRelative(6.0f);
        pathBuilder2.verticalLineTo(13.0f);
        pathBuilder2.close();
        // Small contour from (9.5,7.28) to (11,8.48), down to y 12, across to x 8 and back up,
        // covering x 8 to 11.
        pathBuilder2.moveTo(9.5f, 7.28f);
        pathBuilder2.lineToRelative(1.5f, 1.2f);
        pathBuilder2.verticalLineTo(12.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.verticalLineTo(8.48f);
        pathBuilder2.lineTo(9.5f, 7.28f);
        pathBuilder2.close();
        // Last contour: a 2 by 3 rectangle covering x 18 to 20 and y 5 to 8.
        pathBuilder2.moveTo(20.0f, 8.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineTo(8.0f);
        pathBuilder2.close();
        ImageVector imageVectorE = ImageVector.Builder.addPathDefault(builder, pathBuilder2.getNodes(), i4, "", solidColor2, 1.0f, null, 1.0f, 1.0f, i5, i6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = imageVectorE;
        imageVectorE.getClass();
        return imageVectorE;
    }
}
