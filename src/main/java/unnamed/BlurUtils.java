/*
 * Compose drawing helpers for blurred shadows and blur modifiers. blurModifier registers a draw
 * callback that runs drawBlurShadow, which clips the canvas to the component's rounded outline and
 * paints an offset, optionally blurred rectangle inside it. applyBlur adds a real blur only on API
 * 31 and later. The $default variants fill in omitted arguments from a bit mask, one bit per
 * optional parameter, before delegating.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class BlurUtils {

    /**
     * Draws a rectangle of the full draw size, shifted by offsetX and offsetY and clipped to a
     * rounded rectangle of the same size, so any part shifted past the outline is cut off. All
     * dimensions are converted to pixels with the scope's density.
     */
    public static Unit drawBlurShadow(float cornerRadius, float blurRadius, long shadowColor, float offsetX, float offsetY, DrawScopeDelegate drawScope) {

        Canvas canvas = drawScope.getDrawContext().getCanvas();
        Painter path = PathFactory.create();
        Bounds bounds = NinePatchTables.getShape(Position.Companion.getZero(), drawScope.getSize());
        float radius = drawScope.toPx(cornerRadius);
        // Both corner radii get the same pixel value, packed into one long with x in the high 32
        // bits and y in the low 32 bits. For example, a radius of 8px puts the float bits of 8.0
        // in both halves.
        Painter.addRoundRect(path,
                RoundedRects.fromBounds(bounds, ComposeBuildersKt.cornerRadius((long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL)),
                null, 2, null);

        int clipOp = ZeroOneInts.Companion.getZero();
        DrawContext drawContext = drawScope.getDrawContext();
        // The draw size is saved here and written back in finally, together with the canvas
        // restore. This keeps the clip from reaching later drawing even if painting throws.
        long size = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().clipPath(path, clipOp);
            PaintState nativePaint = Paints.create();
            Paint sPaint = nativePaint.getNativePaint();
            // With a zero blur radius the paint gets no mask filter, so the shape is drawn with
            // hard edges.
            if (!DimensionUtils.areEqual(blurRadius, DimensionUtils.of(0.0f))) {
                sPaint.setMaskFilter(new BlurMaskFilter(drawScope.toPx(blurRadius), BlurMaskFilter.Blur.NORMAL));
            }

            sPaint.setColor(ColorKt.toArgb(shadowColor));

            float left = drawScope.toPx(offsetX);
            float top = drawScope.toPx(offsetY);
            // Width and height are unpacked from the packed size: the high 32 bits hold the
            // width's float bits and the low 32 bits the height's. Each is added to its offset to
            // get the right and bottom edges.
            canvas.drawRect(left, top,
                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + left,
                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + top,
                    nativePaint);
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize(size);
        }


        return Unit.INSTANCE;
    }

    public static final androidx.compose.ui.e applyBlur(androidx.compose.ui.e modifier, float radius, Shape shape) {
        // A zero radius returns the modifier unchanged before the API level is checked.
        if (radius == 0f) {
            return modifier;
        }
        // Below API 31 the modifier is returned without blur, so the content shows unblurred
        // there.
        return isBlurMaskFilterSupported()
                ? BlurModifiers.blur(modifier, radius, shape)
                : modifier;
    }

    /**
     * Bit 2 of the mask marks the edge treatment as omitted. It is then replaced with one built
     * from the default shape, and only its shape is passed on.
     */
    public static androidx.compose.ui.e applyBlur$default(androidx.compose.ui.e modifier, float radius, BlurredEdgeTreatment edgeTreatment, int mask, Object marker) {
        return applyBlur(modifier, radius,
                ((mask & 2) != 0
                        ? BlurredEdgeTreatment.create(BlurredEdgeTreatment.Companion.getDefaultShape())
                        : edgeTreatment).getShape());
    }

    public static final androidx.compose.ui.e blurModifier(androidx.compose.ui.e modifier, long shadowColor, float cornerRadius, float offsetX, float offsetY, float blurRadius) {
        return androidx.compose.ui.draw.a.b(modifier, drawScope -> BlurUtils.drawBlurShadow(cornerRadius, blurRadius, shadowColor, offsetX, offsetY, (DrawScopeDelegate) drawScope));
    }

    public static androidx.compose.ui.e blurModifier$default(androidx.compose.ui.e modifier, long shadowColor, float cornerRadius, float offsetX, float offsetY, float blurRadius, int mask, Object marker) {
        // Each mask bit marks one omitted argument: 1 the colour, 2 the corner radius, 4 the x
        // offset, 8 the y offset and 16 the blur radius. Omitted dimensions become zero. For
        // example, mask 6 resets only cornerRadius and offsetX.
        if ((mask & 1) != 0) {
            shadowColor = Offset2.Companion.getDefault();
        }
        if ((mask & 2) != 0) {
            cornerRadius = DimensionUtils.of(0.0f);
        }
        if ((mask & 4) != 0) {
            offsetX = DimensionUtils.of(0.0f);
        }
        if ((mask & 8) != 0) {
            offsetY = DimensionUtils.of(0.0f);
        }
        if ((mask & 16) != 0) {
            blurRadius = DimensionUtils.of(0.0f);
        }
        return blurModifier(modifier, shadowColor, cornerRadius, offsetX, offsetY, blurRadius);
    }

    public static final boolean isBlurMaskFilterSupported() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * Returns true when the View from the current composition is not hardware accelerated, and
     * false otherwise. The trace calls run only while a trace is in progress.
     */
    public static final boolean canUseBlurMaskFilter(ComposerApi composerApi, int changed) {
        boolean softwareRendering;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-508129218, changed, -1, "io.element.android.libraries.designsystem.modifiers.canUseBlurMaskFilter (Blur.kt:51)");
        }
        softwareRendering = !((View) composerApi.rememberCache(AndroidCompositionLocals_androidKt.k())).isHardwareAccelerated();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return softwareRendering;
    }
}
