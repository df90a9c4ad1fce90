/*
 * Builds a 24 by 24 vector icon of a standing figure from two filled paths, a head and a body. The
 * first call builds it and stores it in a static field, and later calls return that stored image.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class EmojiPeopleIcon {
    public static VectorImage cachedIcon;

    public static final VectorImage getEmojiPeople(IconScope.Builder scope) {
        VectorImage vectorImage = cachedIcon;
        if (vectorImage != null) {
            return vectorImage;
        }
        VectorImage.Builder builder = new VectorImage.Builder("Outlined.EmojiPeople", DimensionUtils.getDp(24.0f), DimensionUtils.getDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int headFillType = DefaultFillType.getDefaultFillType();
        Companion.Brush defaultBrush;
        // The default brush is kept in defaultBrush so the body path can reuse it.
        BrushPaint headFill = new BrushPaint((defaultBrush = Companion.DEFAULT).createBrush(), null);
        StrokeCapValues.Type strokeCap = StrokeCapValues.BUTT;
        int headLineCap = strokeCap.value();
        JoinValues.Type strokeJoin = JoinValues.MITER;
        int headLineJoin = strokeJoin.value();
        PathBuilder headPath = new PathBuilder();
        // Moving to (12,4) and then 2 units left starts at (10,4). Two radius-2 arcs go to (14,4)
        // and back, drawing a full circle of radius 2 centred at (12,4).
        headPath.moveTo(12.0f, 4.0f);
        headPath.relativeMoveTo(-2.0f, 0.0f);
        headPath.arcTo(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f);
        headPath.arcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f);
        VectorImage.Builder.addPath(builder, headPath.getNodes(), headFillType, "", headFill, 1.0f, null, 1.0f, 1.0f, headLineCap, headLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int bodyFillType = DefaultFillType.getDefaultFillType();
        BrushPaint bodyFill = new BrushPaint(defaultBrush.createBrush(), null);
        int bodyLineCap = strokeCap.value();
        int bodyLineJoin = strokeJoin.value();
        PathBuilder bodyPath = new PathBuilder();
        // The outline starts at (15.89,8.11) and curves across the shoulders. It runs down the
        // left side to the bottom at y 22, then forms two legs 2 units wide with a 2-unit gap
        // between them. It rises to (17,10.05) and goes out to (18.95,14) for the raised arm
        // before closing back at the start.
        bodyPath.moveTo(15.89f, 8.11f);
        bodyPath.curveTo(15.5f, 7.72f, 14.83f, 7.0f, 13.53f, 7.0f);
        bodyPath.relativeCurveTo(-0.21f, 0.0f, -1.42f, 0.0f, -2.54f, 0.0f);
        bodyPath.curveTo(8.24f, 6.99f, 6.0f, 4.75f, 6.0f, 2.0f);
        bodyPath.relativeVerticalLineTo(4.0f);
        bodyPath.relativeCurveTo(0.0f, 3.16f, 2.11f, 5.84f, 5.0f, 6.71f);
        bodyPath.verticalLineTo(22.0f);
        bodyPath.relativeHorizontalLineTo(2.0f);
        bodyPath.relativeVerticalLineTo(-6.0f);
        bodyPath.relativeHorizontalLineTo(2.0f);
        bodyPath.relativeVerticalLineTo(6.0f);
        bodyPath.relativeHorizontalLineTo(2.0f);
        bodyPath.verticalLineTo(10.05f);
        bodyPath.lineTo(18.95f, 14.0f);
        bodyPath.relativeLineTo(1.41f, -1.41f);
        bodyPath.lineTo(15.89f, 8.11f);
        bodyPath.close();
        // addPath returns the builder, so build() here yields the finished image with both paths.
        VectorImage vectorImageBuild = VectorImage.Builder.addPath(builder, bodyPath.getNodes(), bodyFillType, "", bodyFill, 1.0f, null, 1.0f, 1.0f, bodyLineCap, bodyLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = vectorImageBuild;
        return vectorImageBuild;
    }
}
