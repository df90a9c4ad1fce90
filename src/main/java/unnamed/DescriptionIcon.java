/*
 * Builds the outlined description icon, a page with a folded corner and two text lines, as a 24 by
 * 24 vector on first use, and keeps it in a static field so later calls return the same
 * ImageVector.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class DescriptionIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getDescriptionIcon(IconCatalog.Filled icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         // A 24 by 24 viewport on a 24 by 24 dp canvas maps one path unit to one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.Description", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = PathFillType.getNonZero();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // Two bars from x 8 to 16, at y 16 to 18 and at y 12 to 14, stand for lines of text.
         path.moveTo(8.0F, 16.0F);
         path.horizontalLineToRelative(8.0F);
         path.verticalLineToRelative(2.0F);
         path.lineTo(8.0F, 18.0F);
         path.close();
         path.moveTo(8.0F, 12.0F);
         path.horizontalLineToRelative(8.0F);
         path.verticalLineToRelative(2.0F);
         path.lineTo(8.0F, 14.0F);
         path.close();
         // Outer page outline with rounded corners; the closing steps from (18,22) up to (20,8)
         // and back to (14,2) cut the top-right corner.
         path.moveTo(14.0F, 2.0F);
         path.lineTo(6.0F, 2.0F);
         path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.verticalLineToRelative(16.0F);
         path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
         path.lineTo(18.0F, 22.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.lineTo(20.0F, 8.0F);
         path.reflectiveCurveToRelative(-6.0F, -6.0F);
         path.close();
         // Inner outline traced in the opposite direction to the outer one, so under the non-zero
         // fill rule it becomes a hole and only the border stays filled; its notch through (13,4),
         // (13,9) and (18,9) draws the fold.
         path.moveTo(18.0F, 20.0F);
         path.lineTo(6.0F, 20.0F);
         path.lineTo(6.0F, 4.0F);
         path.horizontalLineToRelative(7.0F);
         path.verticalLineToRelative(5.0F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineToRelative(11.0F);
         path.close();
         ImageVector built = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stored before returning so every later call takes the early return above.
         cachedIcon = built;
         return built;
      }
   }
}
