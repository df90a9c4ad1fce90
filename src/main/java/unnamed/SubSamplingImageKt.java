/*
 * A composable that draws an image as tiles taken from a DefaultSubSamplingImageSource.
 * SubSamplingImage first records each parameter as changed, unchanged or defaulted in a dirty mask
 * and skips when nothing changed. Otherwise it fills in defaults and remembers one paint and one
 * size callback. It then builds a Box whose modifier chain carries semantics from
 * withContentDescription, the size callback, a tile-drawing callback and the scaleToSize layout.
 * Drawing walks the source's tile list each time and maps every loaded bitmap onto its tile rect
 * with a four-point matrix chosen by the tile's orientation. When the composer returns a restart
 * scope, a block is registered that calls SubSamplingImage again with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SubSamplingImageKt {
    /**
     * The changed mask holds three bits per parameter, starting at bit 1: source 0xe,
     * contentDescription 0x70, modifier 0x380, alpha 0x1c00 and outline 0xe000. defaults holds one
     * bit per parameter in the same order (1, 2, 4, 8, 0x10), and a set bit means the passed value
     * is replaced below.
     */
    public static final void SubSamplingImage(SubSamplingImageSource source, String contentDescription, Modifier modifier, float alpha, Outline2 outline, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-1774018898);
        // Every parameter takes three bits of the changed mask; defaulted parameters count as static
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When the caller supplied no bits for source, the result of U decides the group: 4
            // when it returns true, 2 otherwise. A defaulted source reads 6.
            dirty = (startedComposer.U(source) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.U(contentDescription) ? 32 : 16;
        }
        // The default bits are kept in locals because they are tested again after the skip check,
        // where the default values are substituted.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.U(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int alphaDefault = defaults & 8;
        if (alphaDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(alpha) ? 2048 : 1024;
        }
        int outlineDefault = defaults & 0x10;
        Outline2 currentOutline;
        if (outlineDefault != 0) {
            dirty |= 0x6000;
            currentOutline = outline;
        } else if ((0xe000 & changed) == 0) {
            currentOutline = outline;
            dirty |= startedComposer.U(outline) ? 16384 : 8192;
        } else {
            currentOutline = outline;
        }
        // Skips only when bit 0 is clear, the high bit of each group is clear and every group
        // reads as unchanged. With all five unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 = 9362.
        // The mask 0xb6db drops the middle bit of each group, so a defaulted group (6 for source)
        // still matches, while a changed one (4 for source) does not.
        if ((0xb6db & dirty) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path, not on the skip path: Modifier.Companion,
            // alpha 1.0 and no outline.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            if (outlineDefault != 0) {
                currentOutline = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774018898, dirty, -1, "me.saket.telephoto.subsamplingimage.SubSamplingImage (SubSamplingImage.kt:49)");
            }
            // The tile drawer and the size callback both cast source to
            // DefaultSubSamplingImageSource, so any other source type stops here through
            // CoroutineGuard.fail.
            if (!(source instanceof DefaultSubSamplingImageSource)) {
                CoroutineGuard.fail("Check failed.");
                return;
            }
            startedComposer.A(1937258340);
            // The paint is created by PaintFactory only while the slot still holds the composer's
            // empty marker, that is on first composition, and is reused after that. Alpha and the
            // outline brush are written to it on every composition that is not skipped.
            Object rememberedPaint = startedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedPaint == companion.getEmpty()) {
                rememberedPaint = PaintFactory.create();
                startedComposer.updateRememberedValue(rememberedPaint);
            }
            PaintState paint = (PaintState) rememberedPaint;
            startedComposer.T();
            paint.setAlpha(alpha);
            paint.setBrush(currentOutline);
            // Reads the tile list from the source on every draw, so the same drawer shows whatever
            // tiles the source holds at draw time.
            final class TileDrawer extends Lambda implements Function1 {
                public TileDrawer() {
                    super(1);
                }

                public final void draw(DrawScopeDelegate drawScope) {
                    List tiles = ((DefaultSubSamplingImageSource) source).getTiles();
                    SubSamplingImageSource imageSource = source;
                    PaintState tilePaint = paint;
                    int size = tiles.size();
                    for (int i = 0; i < size; i++) {
                        ImageTile imageTile = (ImageTile) tiles.get(i);
                        // A tile's bitmap is drawn only when it has an image and the source
                        // reports ready. The tile-bounds outline below is drawn either way.
                        if (imageTile.getImage() != null && imageSource.isReady()) {
                            Canvas canvas = CanvasUtils.asCanvas(drawScope.getDrawContext().getCanvas());
                            Bitmap androidBitmap = ImageBitmapKt.asAndroidBitmap(imageTile.getImage());
                            ImageBitmap image = imageTile.getImage();
                            if (image == null) {
                                CoroutineGuard.fail("Required value was null.");
                                return;
                            }
                            // TileMatrix holds one shared matrix and two point arrays that are
                            // reused for every tile. That is why the matrix is reset and all eight
                            // source values are rewritten before each tile.
                            TileMatrix.matrix().reset();
                            float[] srcPoints = TileMatrix.srcPoints();
                            int width = image.getWidth();
                            int width2 = image.getWidth();
                            int height = image.getHeight();
                            int height2 = image.getHeight();
                            // Bitmap corners go in as x,y pairs in the order top-left, top-right,
                            // bottom-right, bottom-left. For example, a 100x50 bitmap gives (0,0),
                            // (100,0), (100,50) and (0,50).
                            srcPoints[0] = 0.0f;
                            srcPoints[1] = 0.0f;
                            srcPoints[2] = width;
                            srcPoints[3] = 0.0f;
                            srcPoints[4] = width2;
                            srcPoints[5] = height;
                            srcPoints[6] = 0.0f;
                            srcPoints[7] = height2;
                            // The orientation decides which corner of the tile bounds each bitmap corner lands on
                            ImageMetadata.OrientationType orientation = imageTile.getOrientation();
                            switch (orientation) {
                                // Each bitmap corner lands on the same corner of the tile rect, so
                                // the bitmap is only scaled and moved.
                                case None: {
                                    float[] dstPoints = TileMatrix.dstPoints();
                                    float x0 = imageTile.getRect().getLeft();
                                    float y0 = imageTile.getRect().getTop();
                                    float x1 = imageTile.getRect().getRight();
                                    float y1 = imageTile.getRect().getTop();
                                    float x2 = imageTile.getRect().getRight();
                                    float y2 = imageTile.getRect().getBottom();
                                    float x3 = imageTile.getRect().getLeft();
                                    float y3 = imageTile.getRect().getBottom();
                                    dstPoints[0] = x0;
                                    dstPoints[1] = y0;
                                    dstPoints[2] = x1;
                                    dstPoints[3] = y1;
                                    dstPoints[4] = x2;
                                    dstPoints[5] = y2;
                                    dstPoints[6] = x3;
                                    dstPoints[7] = y3;
                                    break;
                                }
                                // Top-left goes to the rect's top-right and top-right to
                                // bottom-right, a quarter turn clockwise. A 100x50 bitmap in a
                                // rect from (0,0) to (50,100) maps (0,0) to (50,0), (100,0) to
                                // (50,100), (100,50) to (0,100) and (0,50) to (0,0).
                                case Orientation90: {
                                    float[] dstPoints = TileMatrix.dstPoints();
                                    float x0 = imageTile.getRect().getRight();
                                    float y0 = imageTile.getRect().getTop();
                                    float x1 = imageTile.getRect().getRight();
                                    float y1 = imageTile.getRect().getBottom();
                                    float x2 = imageTile.getRect().getLeft();
                                    float y2 = imageTile.getRect().getBottom();
                                    float x3 = imageTile.getRect().getLeft();
                                    float y3 = imageTile.getRect().getTop();
                                    dstPoints[0] = x0;
                                    dstPoints[1] = y0;
                                    dstPoints[2] = x1;
                                    dstPoints[3] = y1;
                                    dstPoints[4] = x2;
                                    dstPoints[5] = y2;
                                    dstPoints[6] = x3;
                                    dstPoints[7] = y3;
                                    break;
                                }
                                // Each corner goes to the diagonally opposite corner of the rect,
                                // which gives a half turn.
                                case Orientation180: {
                                    float[] dstPoints = TileMatrix.dstPoints();
                                    float x0 = imageTile.getRect().getRight();
                                    float y0 = imageTile.getRect().getBottom();
                                    float x1 = imageTile.getRect().getLeft();
                                    float y1 = imageTile.getRect().getBottom();
                                    float x2 = imageTile.getRect().getLeft();
                                    float y2 = imageTile.getRect().getTop();
                                    float x3 = imageTile.getRect().getRight();
                                    float y3 = imageTile.getRect().getTop();
                                    dstPoints[0] = x0;
                                    dstPoints[1] = y0;
                                    dstPoints[2] = x1;
                                    dstPoints[3] = y1;
                                    dstPoints[4] = x2;
                                    dstPoints[5] = y2;
                                    dstPoints[6] = x3;
                                    dstPoints[7] = y3;
                                    break;
                                }
                                // Top-left goes to bottom-left and top-right to top-left, a
                                // quarter turn counter-clockwise.
                                case Orientation270: {
                                    float[] dstPoints = TileMatrix.dstPoints();
                                    float x0 = imageTile.getRect().getLeft();
                                    float y0 = imageTile.getRect().getBottom();
                                    float x1 = imageTile.getRect().getLeft();
                                    float y1 = imageTile.getRect().getTop();
                                    float x2 = imageTile.getRect().getRight();
                                    float y2 = imageTile.getRect().getTop();
                                    float x3 = imageTile.getRect().getRight();
                                    float y3 = imageTile.getRect().getBottom();
                                    dstPoints[0] = x0;
                                    dstPoints[1] = y0;
                                    dstPoints[2] = x1;
                                    dstPoints[3] = y1;
                                    dstPoints[4] = x2;
                                    dstPoints[5] = y2;
                                    dstPoints[6] = x3;
                                    dstPoints[7] = y3;
                                    break;
                                }
                                default:
                                    break;
                            }
                            // With four point pairs, setPolyToPoly solves one matrix that carries
                            // the bitmap corners onto the tile corners, covering scale,
                            // translation and rotation at once. drawBitmap then draws through that
                            // matrix using the remembered paint's native paint.
                            TileMatrix.matrix().setPolyToPoly(TileMatrix.srcPoints(), 0, TileMatrix.dstPoints(), 0, 4);
                            canvas.drawBitmap(androidBitmap, TileMatrix.matrix(), tilePaint.getNativePaint());
                        }
                        if (((DefaultSubSamplingImageSource) imageSource).isDrawingTileBounds()) {
                            long color = Offset2.Companion.getZero();
                            long offset = imageTile.getRect().getOffset();
                            DrawScopeDelegate.drawImage$default(drawScope, color, IntOffsetFactory.create(IntOffset.k(offset), IntOffset.l(offset)), IntSizeUtils.toIntSize(imageTile.getRect().getSize()), 0.0f, new Stroke(drawScope.toPx(Dp.i(2.0f)), 0.0f, 0, 0, null, 30, null), null, 0, 104, null);
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    draw((DrawScopeDelegate) o);
                    return Unit.INSTANCE;
                }
            }
            TileDrawer tileDrawer = new TileDrawer();
            Modifier describedModifier = withContentDescription(currentModifier, contentDescription);
            startedComposer.A(1937283177);
            // True when source's group reads 4, the value set when U returned true. The size
            // callback is then rebuilt so it refers to the current source.
            boolean sourceChanged = (dirty & 0xe) == 4;
            Object rememberedCallback = startedComposer.rememberedValue();
            if (sourceChanged || rememberedCallback == companion.getEmpty()) {
                final class SizeChangedCallback extends Lambda implements Function1 {
                    public SizeChangedCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onSizeChanged(((IntSize) o).k());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Forwards each reported size to the source's setImageSize.
                     */
                    public final void onSizeChanged(long packedSize) {
                        ((DefaultSubSamplingImageSource) source).setImageSize(IntSize.b(packedSize));
                    }
                }
                rememberedCallback = new SizeChangedCallback();
                startedComposer.updateRememberedValue(rememberedCallback);
            }
            Function1 sizeCallback = (Function1) rememberedCallback;
            startedComposer.T();
            // A Box with no content. Its modifier starts from the one carrying semantics, is
            // wrapped with the size callback and the tile drawer, and scaleToSize then applies the
            // source's size as the layout rule.
            BoxKt.Box(scaleToSize(androidx.compose.ui.draw.a.b(androidx.compose.ui.layout.d.a(describedModifier, sizeCallback), tileDrawer), ((DefaultSubSamplingImageSource) source).getSize()), startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These final copies feed the recompose block. On the skip path they still hold the values
        // passed in, and because the same defaults mask is passed on, the next call resolves them
        // again.
        float finalAlpha = alpha;
        Outline2 finalOutline = currentOutline;
        // endRestartGroup may return null, and only a non-null scope gets a restart block.
        ScopeUpdate scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier finalModifier = currentModifier;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Re-runs with the same arguments and defaults mask, passing changed with bit
                    // 0 set through updateChangedFlags.
                    SubSamplingImageKt.SubSamplingImage(source, contentDescription, finalModifier, finalAlpha, finalOutline, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RecomposeBlock());
        }
    }

    /**
     * Gives the same result as hasBoundedSize; scaleToSize changes the constraints only when this
     * is false.
     */
    public static final boolean isSpecified(long constraints) {
        return hasBoundedSize(constraints);
    }

    /**
     * Returns modifier unchanged for a null description; otherwise it adds semantics carrying the
     * description and a role.
     */
    public static final Modifier withContentDescription(Modifier modifier, String contentDescription) {
        final class ContentDescriptionSemantics extends Lambda implements Function1 {
            public ContentDescriptionSemantics() {
                super(1);
            }

            public final void apply(ResultCallback semantics) {
                SemanticsProps.contentDescription(semantics, contentDescription);
                SemanticsProps.role(semantics, Role.Companion.e());
            }

            @Override
            public Object invoke(Object o) {
                apply((ResultCallback) o);
                return Unit.INSTANCE;
            }
        }
        return contentDescription != null ? SemanticsModifierKt.semantics$default(modifier, false, new ContentDescriptionSemantics(), 1, null) : modifier;
    }

    public static final boolean hasBoundedSize(long constraints) {
        return Constraints.j(constraints) && Constraints.i(constraints);
    }

    /**
     * A null size leaves modifier untouched, so layout proceeds with the incoming constraints.
     */
    public static final Modifier scaleToSize(Modifier modifier, IntSize size) {
        if (size == null) {
            return modifier;
        }
        // With unbounded constraints the image size, scaled down to fit the max constraints, becomes the constraint
        final class ScaleToSizeMeasure extends Lambda implements BlockFn {
            public ScaleToSizeMeasure() {
                super(3);
            }

            public final MeasureResult measure(DensityScope layout, PlaceableItem measurable, long constraints) {
                if (!SubSamplingImageKt.isSpecified(constraints)) {
                    // For example, Constraints.l = 500 and Constraints.k = 800 with IntSize.h =
                    // 1000 and IntSize.g = 400 give min(0.5, 2.0) = 0.5, so the new constraints
                    // carry 500 and 200. coerceAtMost caps scale at 1.0, so the products never
                    // exceed the size itself.
                    float scale = CollectionUtils.coerceAtMost(Math.min((float) Constraints.l(constraints) / IntSize.h(size.k()), (float) Constraints.k(constraints) / IntSize.g(size.k())), 1.0f);
                    // The constraints built from the two rounded products are combined with the
                    // incoming ones through ConstraintsFactory.constrain before measuring.
                    constraints = ConstraintsFactory.constrain(constraints, ConstraintsFactory.create$default(MathUtils.roundToInt(IntSize.h(size.k()) * scale), 0, MathUtils.roundToInt(scale * IntSize.g(size.k())), 0, 10, null));
                }
                Placeable placeable = measurable.measure(constraints);
                // The layout takes the measured placeable's own width and height, and
                // LayoutPlaceBlock places it.
                return DensityScope.layout$default(layout, placeable.getWidth(), placeable.getHeight(), null, new LayoutPlaceBlock(placeable), 4, null);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return measure((DensityScope) o, (PlaceableItem) o1, ((Constraints) o2).r());
            }
        }
        return androidx.compose.ui.layout.b.a(modifier, new ScaleToSizeMeasure());
    }
}
