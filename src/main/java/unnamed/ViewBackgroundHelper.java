/*
 * Manages a layered s54 drawable installed as a view's background. The first setter call wraps the
 * view's existing background in an s54, and each layer (solid, gradient, border, fill, g3e and
 * hp9) is created on first use and reinstalled through setBackground. Shared state lives in the
 * s54's border config (py0) and shape (ty0). Setters that change either one push the new value
 * into every existing layer and then invalidate. The clip methods clip a canvas to the background
 * bounds minus the border insets, and round the corners when the shape asks for it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewBackgroundHelper {
    public static final ViewBackgroundHelper INSTANCE = new ViewBackgroundHelper();

    /**
     * Records the width for one side in the border config, creating the config if absent, and
     * gives the border layer the converted width. A null width passes Float.NaN. The updated
     * config is then pushed into the solid, gradient and border layers and, on API 29 and above,
     * into every hp9 layer.
     */
    public static final void setBorderWidth(View view, qob borderSide, Float f) {
        s54 orCreateBackground = INSTANCE.getOrCreateBackground(view);
        py0 currentBorderConfig = orCreateBackground.d();
        // Installs an empty py0 when none exists, so the width has somewhere to go.
        orCreateBackground.j(currentBorderConfig == null ? new py0() : currentBorderConfig);
        py0 borderConfig = orCreateBackground.d();
        if (borderConfig != null) {
            borderConfig.b(borderSide, f);
        }
        ViewBackgroundHelper viewBackgroundHelper = INSTANCE;
        // s() takes the side index borderSide.d() and the width converted by lqe.a.b.
        viewBackgroundHelper.getOrCreateBorderLayer(view).s(borderSide.d(), f != null ? lqe.a.b(f.floatValue()) : Float.NaN);
        // All three layers receive the config first; each is then invalidated so it redraws with
        // it.
        sl0 solid = orCreateBackground.a();
        if (solid != null) {
            solid.d(orCreateBackground.d());
        }
        ul0 gradient = orCreateBackground.b();
        if (gradient != null) {
            gradient.j(orCreateBackground.d());
        }
        oy0 border = orCreateBackground.c();
        if (border != null) {
            border.p(orCreateBackground.d());
        }
        sl0 solid2 = orCreateBackground.a();
        if (solid2 != null) {
            solid2.invalidateSelf();
        }
        ul0 gradient2 = orCreateBackground.b();
        if (gradient2 != null) {
            gradient2.invalidateSelf();
        }
        oy0 border2 = orCreateBackground.c();
        if (border2 != null) {
            border2.invalidateSelf();
        }
        py0 borderConfig2 = orCreateBackground.d();
        if (borderConfig2 == null) {
            borderConfig2 = new py0();
        }
        orCreateBackground.j(borderConfig2);
        py0 borderConfig3 = orCreateBackground.d();
        if (borderConfig3 != null) {
            borderConfig3.b(borderSide, f);
        }
        // hp9 layers are only built on API 29 and above in applyBackgroundLayers, so they are
        // updated from f() only then.
        if (Build.VERSION.SDK_INT >= 29) {
            ArrayList outlineLayers = new ArrayList();
            for (Object o : (Iterable) orCreateBackground.f()) {
                if (o instanceof hp9) {
                    outlineLayers.add(o);
                }
            }
            Iterator it = outlineLayers.iterator();
            while (it.hasNext()) {
                ((hp9) it.next()).d(orCreateBackground.d());
            }
        }
    }

    /**
     * Converts each map with the m01.g factory using the view's context; a null array uses ec2.n()
     * and converts nothing.
     */
    public static final void setBackgroundLayers(View view, ReadableArray readableArray) {
        List layers;
        if (readableArray == null) {
            layers = ec2.n();
        } else {
            int size = readableArray.size();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < size; i++) {
                m01.a factory = m01.g;
                ReadableMap map = readableArray.getMap(i);
                Context context = view.getContext();
                m01 layer = factory.a(map, context);
                // A single unconvertible entry calls psi.a and returns before
                // applyBackgroundLayers, so nothing from this array is applied.
                if (layer == null) {
                    psi.a("Required value was null.");
                    return;
                }
                arrayList.add(layer);
            }
            layers = arrayList;
        }
        applyBackgroundLayers(view, layers);
    }

    /**
     * Splits the layers in one pass, inset ones into hp9 and the rest into g3e. q() then receives
     * the g3e list first and the hp9 list second, and returns the drawable the view installs.
     */
    public static final void applyBackgroundLayers(View view, List layers) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        s54 orCreateBackground = INSTANCE.getOrCreateBackground(view);
        // Config and shape are read once here, so every new layer in this call starts from the
        // same values.
        py0 borderConfig = orCreateBackground.d();
        ty0 shape = orCreateBackground.e();
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            m01 backgroundLayer = (m01) it.next();
            float blurRadius = backgroundLayer.d();
            float spread = backgroundLayer.e();
            Integer color = backgroundLayer.b();
            // Missing fields default to opaque black (-16777216, 0xFF000000), zero offsets and not
            // inset.
            int colorValue = color != null ? color.intValue() : -16777216;
            Float offsetX = backgroundLayer.a();
            float offsetXValue = offsetX != null ? offsetX.floatValue() : 0.0f;
            Float offsetY = backgroundLayer.f();
            float offsetYValue = offsetY != null ? offsetY.floatValue() : 0.0f;
            Boolean isInset = backgroundLayer.c();
            boolean inset = isInset != null ? isInset.booleanValue() : false;
            // Inset layers need API 29. On older APIs they match neither branch and are dropped;
            // for example, inset true on API 28 adds nothing.
            if (inset && Build.VERSION.SDK_INT >= 29) {
                Context context = view.getContext();
                arrayList.add(new hp9(context, colorValue, blurRadius, spread, offsetXValue, offsetYValue, borderConfig, shape));
            } else if (!inset) {
                Context context2 = view.getContext();
                arrayList2.add(new g3e(context2, colorValue, blurRadius, spread, offsetXValue, offsetYValue, shape));
            }
        }
        view.setBackground(INSTANCE.getOrCreateBackground(view).q(arrayList2, arrayList));
    }

    public static final void setBackgroundImage(View view, Drawable drawable) {
        // The image goes through the wrapper's o(), and its result becomes the view background.
        view.setBackground(INSTANCE.getOrCreateBackground(view).o(drawable));
    }

    /**
     * The fill layer is created even when num is null; a null color only leaves the current color
     * in place.
     */
    public static final void setFillColor(View view, Integer num) {
        j1e orCreateFillLayer = INSTANCE.getOrCreateFillLayer(view);
        if (num != null) {
            orCreateFillLayer.f(num);
        }
    }

    /**
     * Scale here and offset in setFillOffset are converted with lqe.a.b before they reach the fill
     * layer.
     */
    public static final void setFillScale(View view, float f) {
        INSTANCE.getOrCreateFillLayer(view).g(lqe.a.b(f));
    }

    public static final void setFillType(View view, m1e fillType) {
        // As in setFillColor, a null type still creates the fill layer but changes nothing on it.
        j1e orCreateFillLayer = INSTANCE.getOrCreateFillLayer(view);
        if (fillType != null) {
            orCreateFillLayer.h(fillType);
        }
    }

    public static final void setFillOffset(View view, float f) {
        INSTANCE.getOrCreateFillLayer(view).i(lqe.a.b(f));
    }

    public static final void clipCanvas(View view, Canvas canvas) {
        clipCanvasWithCallback(view, canvas, null);
    }

    /**
     * Clips to the background area and then runs callback, if one is given, exactly once on every
     * path. Without an s54 the clip is just the view's drawing rect.
     */
    public static final void clipCanvasWithCallback(View view, Canvas canvas, ph8 callback) {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset; its left and top are later used to shift the
        // clip onto the scrolled canvas.
        view.getDrawingRect(rect);
        ViewBackgroundHelper viewBackgroundHelper = INSTANCE;
        s54 backgroundOrNull = viewBackgroundHelper.getBackgroundOrNull(view);
        if (backgroundOrNull == null) {
            canvas.clipRect(rect);
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        py0 borderConfig = backgroundOrNull.d();
        RectF insets = null;
        if (borderConfig != null) {
            int layoutDirection = backgroundOrNull.getLayoutDirection();
            Context context = view.getContext();
            insets = borderConfig.a(layoutDirection, context);
        }
        // Background bounds shrunk by the converted border insets; for example, bounds 0,0,100,50
        // with converted insets of 2 on each side give 2,2,98,48.
        RectF rectF2 = new RectF();
        rectF2.left = backgroundOrNull.getBounds().left + (insets != null ? lqe.a.b(insets.left) : 0.0f);
        rectF2.top = backgroundOrNull.getBounds().top + (insets != null ? lqe.a.b(insets.top) : 0.0f);
        rectF2.right = backgroundOrNull.getBounds().right - (insets != null ? lqe.a.b(insets.right) : 0.0f);
        rectF2.bottom = backgroundOrNull.getBounds().bottom - (insets != null ? lqe.a.b(insets.bottom) : 0.0f);
        ty0 shape = backgroundOrNull.e();
        // Without a shape, or when shape.c() is false, a plain rectangle is clipped after shifting
        // it by the drawing rect origin; with scrollY 30, 2,2,98,48 becomes 2,32,98,78.
        if (shape == null || !shape.c()) {
            rectF2.offset(rect.left, rect.top);
            canvas.clipRect(rectF2);
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        Path pathBuildClipPath = viewBackgroundHelper.buildClipPath(view, backgroundOrNull, rectF2, insets);
        pathBuildClipPath.offset(rect.left, rect.top);
        // On API 28 and below, with a non-empty view and a callback, the rounded clip is applied
        // by masking an offscreen layer in drawClipLayer instead of with canvas.clipPath. Without
        // a callback there is nothing to mask, so clipPath is used.
        if (Build.VERSION.SDK_INT <= 28 && view.getWidth() > 0 && view.getHeight() > 0 && callback != null) {
            viewBackgroundHelper.drawClipLayer(view, canvas, pathBuildClipPath, callback);
        } else {
            canvas.clipPath(pathBuildClipPath);
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Null when the view has no s54 or no solid layer; reading never creates layers.
     */
    public static final Integer getBackgroundColor(View view) {
        sl0 solidLayer = INSTANCE.getSolidLayer(view);
        if (solidLayer != null) {
            return solidLayer.b();
        }
        return null;
    }

    /**
     * Null when the view has no s54 or no border layer; reading never creates layers.
     */
    public static final Integer getBorderColor(View view, qob borderSide) {
        oy0 borderLayer = INSTANCE.getBorderLayer(view);
        if (borderLayer != null) {
            return borderLayer.g(borderSide);
        }
        return null;
    }

    /**
     * Null unless the view already has an s54 with a shape; nothing is created.
     */
    public static final x3b getBackgroundPath(View view, sy0 shapeType) {
        s54 backgroundOrNull = INSTANCE.getBackgroundOrNull(view);
        if (backgroundOrNull != null) {
            ty0 shape = backgroundOrNull.e();
            if (shape != null) {
                return shape.b(shapeType);
            }
            return null;
        }
        return null;
    }

    /**
     * Replaces the s54 with the drawable its g() returns; views without an s54 are left unchanged.
     */
    public static final void unwrapBackground(View view) {
        Drawable background = view.getBackground();
        if (!(background instanceof s54)) {
            return;
        }
        Drawable background2 = view.getBackground();
        view.setBackground(((s54) background2).g());
    }

    public static final void setSolidColor(View view, Integer num) {
        // Clearing to null or 0 on a view that has no s54 returns early, so no wrapper is
        // installed just to draw transparent. Otherwise a null color is stored as 0.
        if ((num == null || num.intValue() == 0) && !(view.getBackground() instanceof s54)) {
            return;
        }
        sl0 orCreateSolidLayer = INSTANCE.getOrCreateSolidLayer(view);
        orCreateSolidLayer.c(num != null ? num.intValue() : 0);
    }

    /**
     * Each gradient setter creates the gradient layer if it is missing and passes its list
     * straight to that layer.
     */
    public static final void setGradientColors(View view, List colors) {
        INSTANCE.getOrCreateGradientLayer(view).f(colors);
    }

    public static final void setGradientStops(View view, List stops) {
        INSTANCE.getOrCreateGradientLayer(view).g(stops);
    }

    public static final void setGradientCenters(View view, List centers) {
        INSTANCE.getOrCreateGradientLayer(view).h(centers);
    }

    public static final void setGradientRadii(View view, List radii) {
        INSTANCE.getOrCreateGradientLayer(view).i(radii);
    }

    public static final void setBorderColor(View view, qob borderSide, Integer num) {
        INSTANCE.getOrCreateBorderLayer(view).o(borderSide, num);
    }

    /**
     * Updates the shape on the s54, creating the shape if absent, then pushes it to every existing
     * layer (solid, gradient, border, g3e from h(), hp9 on API 29 and above, and fill) before
     * invalidating the whole background.
     */
    public static final void setBackgroundShape(View view, sy0 shape, x3b shapeFill) {
        ViewBackgroundHelper viewBackgroundHelper = INSTANCE;
        s54 orCreateBackground = viewBackgroundHelper.getOrCreateBackground(view);
        ty0 currentShape = orCreateBackground.e();
        // The mask 8191 has thirteen set bits, one per argument, so a new ty0 takes all its
        // defaults.
        orCreateBackground.k(currentShape == null ? new ty0(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null) : currentShape);
        ty0 shape2 = orCreateBackground.e();
        if (shape2 != null) {
            shape2.e(shape, shapeFill);
        }
        // An ImageView always gets a solid layer. It is created after the shape update, so it is
        // built with the new shape.
        if (view instanceof ImageView) {
            viewBackgroundHelper.getOrCreateSolidLayer(view);
        }
        sl0 solid = orCreateBackground.a();
        if (solid != null) {
            solid.e(orCreateBackground.e());
        }
        ul0 gradient = orCreateBackground.b();
        if (gradient != null) {
            gradient.k(orCreateBackground.e());
        }
        oy0 border = orCreateBackground.c();
        if (border != null) {
            border.q(orCreateBackground.e());
        }
        sl0 solid2 = orCreateBackground.a();
        if (solid2 != null) {
            solid2.invalidateSelf();
        }
        ul0 gradient2 = orCreateBackground.b();
        if (gradient2 != null) {
            gradient2.invalidateSelf();
        }
        oy0 border2 = orCreateBackground.c();
        if (border2 != null) {
            border2.invalidateSelf();
        }
        // g3e layers come from h() and hp9 layers from f(); both are filtered by type before they
        // receive the shape.
        ArrayList shadowLayers = new ArrayList();
        for (Object o : (Iterable) orCreateBackground.h()) {
            if (o instanceof g3e) {
                shadowLayers.add(o);
            }
        }
        Iterator it = shadowLayers.iterator();
        while (it.hasNext()) {
            ((g3e) it.next()).c(orCreateBackground.e());
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ArrayList outlineLayers = new ArrayList();
            for (Object o : (Iterable) orCreateBackground.f()) {
                if (o instanceof hp9) {
                    outlineLayers.add(o);
                }
            }
            Iterator it2 = outlineLayers.iterator();
            while (it2.hasNext()) {
                ((hp9) it2.next()).e(orCreateBackground.e());
            }
        }
        j1e fill = orCreateBackground.i();
        if (fill != null) {
            fill.e(orCreateBackground.e());
        }
        // This final invalidation covers the layers that were not invalidated one by one here:
        // fill, g3e and hp9.
        orCreateBackground.invalidateSelf();
    }

    public static final void setBorderStyle(View view, wy0 borderStyle) {
        INSTANCE.getOrCreateBorderLayer(view).r(borderStyle);
    }

    /**
     * Draws the callback's content into an offscreen layer the size of the view, then erases
     * everything outside path. The path is filled with INVERSE_WINDING so it covers the outside,
     * and DST_IN with alpha 0 clears the destination wherever it draws. restoreToCount composites
     * the result back. The path's fill type is changed in place.
     */
    public final void drawClipLayer(View view, Canvas canvas, Path path, ph8 callback) {
        int saveCount = canvas.saveLayer(0.0f, 0.0f, view.getWidth(), view.getHeight(), null);
        canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
        callback.invoke();
        // Flag 1 is ANTI_ALIAS_FLAG, so the edge of the mask is smoothed.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(0);
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Builds a clockwise round rect over bounds. Its corner radii come from shape.d, sized by the
     * background's width and height through lqe.g, and each radius is reduced by the adjacent
     * inset. With no shape, every radius is computed from nulls, which count as 0.
     */
    public final Path buildClipPath(View view, s54 background, RectF bounds, RectF resolvedInsets) {
        s74 cornerRadii;
        ty0 shape = background.e();
        if (shape != null) {
            int layoutDirection = background.getLayoutDirection();
            Context context = view.getContext();
            cornerRadii = shape.d(layoutDirection, context, lqe.g(background.getBounds().width()), lqe.g(background.getBounds().height()));
        } else {
            cornerRadii = null;
        }
        Path path = new Path();
        am4 topLeft = cornerRadii != null ? cornerRadii.c() : null;
        // x radii subtract the left or right inset, and y radii the top or bottom one; for
        // example, a top-left x radius of 10 with a left inset of 4 gives 10 - 4 = 6 before lcg.d.
        float topLeftX = subtractNonNegative(topLeft != null ? Float.valueOf(lqe.a.b(topLeft.a())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.left)) : null);
        float topLeftY = subtractNonNegative(topLeft != null ? Float.valueOf(lqe.a.b(topLeft.b())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.top)) : null);
        am4 topRight = cornerRadii != null ? cornerRadii.d() : null;
        float topRightX = subtractNonNegative(topRight != null ? Float.valueOf(lqe.a.b(topRight.a())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.right)) : null);
        float topRightY = subtractNonNegative(topRight != null ? Float.valueOf(lqe.a.b(topRight.b())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.top)) : null);
        am4 bottomRight = cornerRadii != null ? cornerRadii.b() : null;
        float bottomRightX = subtractNonNegative(bottomRight != null ? Float.valueOf(lqe.a.b(bottomRight.a())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.right)) : null);
        float bottomRightY = subtractNonNegative(bottomRight != null ? Float.valueOf(lqe.a.b(bottomRight.b())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.bottom)) : null);
        am4 bottomLeft = cornerRadii != null ? cornerRadii.a() : null;
        float bottomLeftX = subtractNonNegative(bottomLeft != null ? Float.valueOf(lqe.a.b(bottomLeft.a())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.left)) : null);
        // addRoundRect expects x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        path.addRoundRect(bounds, new float[]{topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, subtractNonNegative(bottomLeft != null ? Float.valueOf(lqe.a.b(bottomLeft.b())) : null, resolvedInsets != null ? Float.valueOf(lqe.a.b(resolvedInsets.bottom)) : null)}, Path.Direction.CW);
        return path;
    }

    /**
     * Returns the existing solid layer, or builds one from the current shape and config. l()
     * returns the drawable that is set back on the view, so later lookups find the layer.
     */
    public final sl0 getOrCreateSolidLayer(View view) {
        s54 orCreateBackground = getOrCreateBackground(view);
        sl0 solid = orCreateBackground.a();
        if (solid != null) {
            return solid;
        }
        Context context = view.getContext();
        sl0 solidLayer = new sl0(context, orCreateBackground.e(), orCreateBackground.d());
        view.setBackground(orCreateBackground.l(solidLayer));
        return solidLayer;
    }

    /**
     * Follows the solid layer pattern, registering the new layer through m().
     */
    public final ul0 getOrCreateGradientLayer(View view) {
        s54 orCreateBackground = getOrCreateBackground(view);
        ul0 gradient = orCreateBackground.b();
        if (gradient != null) {
            return gradient;
        }
        Context context = view.getContext();
        ul0 gradientLayer = new ul0(context, orCreateBackground.e(), orCreateBackground.d());
        view.setBackground(orCreateBackground.m(gradientLayer));
        return gradientLayer;
    }

    /**
     * A new border layer starts with width yqj(0.0f) and SOLID style, and is registered through
     * n().
     */
    public final oy0 getOrCreateBorderLayer(View view) {
        s54 orCreateBackground = getOrCreateBackground(view);
        oy0 border = orCreateBackground.c();
        if (border != null) {
            return border;
        }
        Context context = view.getContext();
        oy0 borderLayer = new oy0(context, new yqj(0.0f), orCreateBackground.e(), orCreateBackground.d(), wy0.SOLID);
        view.setBackground(orCreateBackground.n(borderLayer));
        return borderLayer;
    }

    /**
     * Wraps the current background as the s54's inner drawable; the mask 2044 (bits 2 to 10)
     * leaves the nine null arguments at their defaults. Later calls find this s54 and return it,
     * so each view gets one wrapper.
     */
    public final s54 getOrCreateBackground(View view) {
        if (view.getBackground() instanceof s54) {
            Drawable background = view.getBackground();
            return (s54) background;
        }
        Context context = view.getContext();
        s54 layeredBackground = new s54(context, view.getBackground(), null, null, null, null, null, null, null, null, null, 2044, null);
        view.setBackground(layeredBackground);
        return layeredBackground;
    }

    /**
     * A new fill layer starts opaque black with SOLID type and 0 for both float arguments.
     */
    public final j1e getOrCreateFillLayer(View view) {
        s54 orCreateBackground = getOrCreateBackground(view);
        j1e fill = orCreateBackground.i();
        if (fill != null) {
            return fill;
        }
        Context context = view.getContext();
        j1e fillLayer = new j1e(context, orCreateBackground.e(), -16777216, 0.0f, m1e.SOLID, 0.0f);
        view.setBackground(orCreateBackground.p(fillLayer));
        return fillLayer;
    }

    public final sl0 getSolidLayer(View view) {
        s54 backgroundOrNull = getBackgroundOrNull(view);
        if (backgroundOrNull != null) {
            return backgroundOrNull.a();
        }
        return null;
    }

    public final oy0 getBorderLayer(View view) {
        s54 backgroundOrNull = getBackgroundOrNull(view);
        if (backgroundOrNull != null) {
            return backgroundOrNull.c();
        }
        return null;
    }

    /**
     * Returns the background only when it already is an s54; unlike getOrCreateBackground, it
     * never installs one.
     */
    public final s54 getBackgroundOrNull(View view) {
        Drawable background = view.getBackground();
        if (background instanceof s54) {
            return (s54) background;
        }
        return null;
    }

    /**
     * Null values count as 0, so a missing radius or inset still gives a number; the difference is
     * passed to lcg.d with 0.
     */
    public final float subtractNonNegative(Float f, Float f2) {
        return lcg.d((f != null ? f.floatValue() : 0.0f) - (f2 != null ? f2.floatValue() : 0.0f), 0.0f);
    }

    /**
     * Writes into rect the view's size minus the border insets, each converted by lqe.a.b and
     * truncated to int; for example, width 100 with a converted right inset of 2.5 gives right 97.
     * Without a config, the full 0,0,width,height is used.
     */
    public final void getBackgroundInsets(View view, Rect rect) {
        s54 backgroundOrNull = getBackgroundOrNull(view);
        RectF insets = null;
        py0 borderConfig = backgroundOrNull != null ? backgroundOrNull.d() : null;
        if (borderConfig != null) {
            int layoutDirection = backgroundOrNull.getLayoutDirection();
            Context context = view.getContext();
            insets = borderConfig.a(layoutDirection, context);
        }
        if (insets == null) {
            rect.set(0, 0, view.getWidth(), view.getHeight());
        } else {
            rect.set((int) lqe.a.b(insets.left), (int) lqe.a.b(insets.top), (int) (view.getWidth() - lqe.a.b(insets.right)), (int) (view.getHeight() - lqe.a.b(insets.bottom)));
        }
    }
}
