/*
 * Draws underline-style decorations beneath a character range of laid-out text, in solid, double,
 * dotted, dashed or wavy style. drawTextDecoration picks the color and stroke thickness, prepares
 * the shared static paint and, for dotted and dashed styles, attaches a cached dash effect. It
 * then walks each text line the range covers and calls drawDecorationLine with that line's
 * horizontal span and a y from the caller's baseline transform. The static paint, the path and
 * both caches are shared by every call, and each call rewrites the paint and path before using
 * them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class TextDecorationRenderer {
  /**
   * One cache per dash style, keyed by stroke thickness, so the same DashPathEffect is reused when
   * a thickness repeats.
   */
  public static final DottedEffectCache dottedEffectCache = new DottedEffectCache();
  public static final DashedEffectCache dashedEffectCache = new DashedEffectCache();
  /**
   * Scratch path reused by every call; drawDecorationLine resets it before building each dotted,
   * dashed or wavy line.
   */
  public static final Path SHARED_PATH = new Path();
  public static final Paint SHARED_PAINT = new Paint();

  /**
   * Draws one horizontal decoration from startX to endX at y with a paint the caller has already
   * set up; path is scratch space, and thickness and density only affect the double and wavy
   * styles.
   */
  public static final void drawDecorationLine(Canvas canvas, Paint paint, float startX, float endX, float y, float thickness, float density, com.facebook.react.views.text.d style, Path path) {
    if (style == com.facebook.react.views.text.d.SOLID) {
      canvas.drawLine(startX, y, endX, y, paint);
      return;
    }
    if (style == com.facebook.react.views.text.d.DOUBLE) {
      canvas.drawLine(startX, y, endX, y, paint);
      // The second line sits one thickness plus two density units below the first; with thickness
      // 3 and density 2 it is drawn at y + 7.
      float secondY = y + (thickness + density * 2.0f);
      canvas.drawLine(startX, secondY, endX, secondY, paint);
      return;
    }
    // Dotted and dashed draw the same straight path; the gaps come from the path effect the caller
    // put on the paint, so a plain paint would draw them solid.
    if (style == com.facebook.react.views.text.d.DOTTED || style == com.facebook.react.views.text.d.DASHED) {
      path.reset();
      path.moveTo(startX, y);
      path.lineTo(endX, y);
      canvas.drawPath(path, paint);
      return;
    }
    // Any style other than the five handled here goes to WhenBranches.unmatched, and nothing is
    // drawn.
    if (style != com.facebook.react.views.text.d.WAVY) {
      WhenBranches.unmatched();
      return;
    }
    // Thickness below 1 is raised to 1; wavelength and amplitude both grow with it, each taken
    // from NumberRounding.floor of a scaled value offset by 0.5.
    float waveThickness = Math.max(1.0f, thickness);
    float wavelength = 1.0f + NumberRounding.floor(waveThickness * 2.0f + 0.5f) * 2.0f;
    float amplitude = NumberRounding.floor(waveThickness * 3.0f + 0.5f) + 0.5f;
    path.reset();
    path.moveTo(startX, y);
    // One cubic segment per wavelength, swinging above and below the baseline
    float x = startX;
    // The loop runs while x is still short of endX, so the last segment can pass it: drawing from
    // 0 to 10 with wavelength 7, the segments end at 7 and 14.
    while (x < endX) {
      // Both control points sit at the segment's mid-x, one amplitude below y and one above, so
      // the curve dips down and then rises across each wavelength.
      float controlX = wavelength / 2.0f + x;
      x += wavelength;
      path.cubicTo(controlX, y + amplitude, controlX, y - amplitude, x, y);
    }
    canvas.drawPath(path, paint);
  }

  /**
   * Decorates the text between offsets start and end of layout. Color 0 means the color is taken
   * from the text, style selects the kind of line, and baselineTransform turns each line's
   * baseline, given the paint and thickness, into the y to draw at.
   */
  public static final void drawTextDecoration(int start, int end, Canvas canvas, Layout layout, int color, com.facebook.react.views.text.d style, TransformFunction baselineTransform) {
    Spanned spanned;
    ForegroundColorSpan[] foregroundColorSpanArr;
    TextPaint paint = layout.getPaint();
    // Color 0 is treated as unset, so it cannot be requested directly; the color then comes from
    // the first ForegroundColorSpan covering the character at start, or from the layout paint when
    // the text is not Spanned or has no such span there.
    if (color == 0) {
      CharSequence text = layout.getText();
      if (text instanceof Spanned) {
        spanned = (Spanned) text;
      } else {
        spanned = null;
      }
      if (spanned == null || (foregroundColorSpanArr = (ForegroundColorSpan[]) spanned.getSpans(start, start + 1, ForegroundColorSpan.class)) == null || foregroundColorSpanArr.length == 0) {
        color = paint.getColor();
      } else {
        color = ((ForegroundColorSpan) ArrayUtilsKt.first(foregroundColorSpanArr)).getForegroundColor();
      }
    }
    int lineColor = color;
    // The minimum stroke for dotted, dashed and wavy lines is 1.5 density units, for example 3 px
    // at density 2.
    float minThickness = 1.5f * paint.density;
    // Solid and double use the font's underline thickness on API 29 and above, or a tenth of the
    // descent below that; other styles take the larger of that value and minThickness. With
    // density 2 and an underline thickness of 2, solid draws at 2 and dotted at 3.
    float thickness = style == com.facebook.react.views.text.d.SOLID || style == com.facebook.react.views.text.d.DOUBLE ? Build.VERSION.SDK_INT >= 29 ? paint.getUnderlineThickness() : paint.getFontMetrics().descent * 0.1f : Build.VERSION.SDK_INT >= 29 ? Math.max(paint.getUnderlineThickness(), minThickness) : Math.max(paint.getFontMetrics().descent * 0.1f, minThickness);
    Paint decorationPaint = SHARED_PAINT;
    // Copying the layout paint first replaces everything an earlier call left on the shared paint,
    // including a dash effect, before the color, width, stroke style and anti-aliasing are set.
    decorationPaint.set(paint);
    decorationPaint.setColor(lineColor);
    decorationPaint.setStrokeWidth(thickness);
    decorationPaint.setStyle(Paint.Style.STROKE);
    decorationPaint.setAntiAlias(true);
    if (style == com.facebook.react.views.text.d.DOTTED || style == com.facebook.react.views.text.d.DASHED) {
      LinkedHashMap<Float, DashPathEffect> cache = style == com.facebook.react.views.text.d.DOTTED ? dottedEffectCache : dashedEffectCache;
      Float key = Float.valueOf(thickness);
      DashPathEffect dashPathEffect = cache.get(key);
      if (dashPathEffect == null) {
        // Dotted is one thickness on and two off; dashed is four on and two off. With thickness 3
        // that gives dotted 3 on, 6 off, and dashed 12 on, 6 off.
        dashPathEffect = new DashPathEffect(style == com.facebook.react.views.text.d.DOTTED ? new float[]{thickness, 2.0f * thickness} : new float[]{thickness * 4.0f, thickness * 2.0f}, 0.0f);
        cache.put(key, dashPathEffect);
      }
      decorationPaint.setPathEffect(dashPathEffect);
    }
    // Walks every line from the one holding start to the one holding end; inner lines are
    // decorated edge to edge, while the first and last lines stop at the exact offset positions.
    int lineForOffset = layout.getLineForOffset(start);
    int lineForOffset2 = layout.getLineForOffset(end);
    for (int line = lineForOffset; line <= lineForOffset2; line++) {
      float lineBaseline = layout.getLineBaseline(line);
      float lineLeft = line == lineForOffset ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(line);
      float lineRight = line == lineForOffset2 ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
      // Ordering the two ends keeps startX at or below endX even for right-to-left text, where the
      // offset position can lie to the right of the line edge.
      float minX = Math.min(lineLeft, lineRight);
      float maxX = Math.max(lineLeft, lineRight);
      // The y passed here is the Number that baselineTransform returns for this line's baseline.
      drawDecorationLine(canvas, SHARED_PAINT, minX, maxX, ((Number) baselineTransform.invoke(SHARED_PAINT, Float.valueOf(lineBaseline), Float.valueOf(thickness))).floatValue(), thickness, paint.density, style, SHARED_PATH);
    }
  }

  /**
   * An access-ordered LinkedHashMap from thickness to DashPathEffect. Each Map override answers
   * false, null or the default for a key or value of the wrong type, and otherwise forwards to a
   * named helper that calls the superclass method.
   */
  public static final class DottedEffectCache extends LinkedHashMap<Float, DashPathEffect> {
    private DottedEffectCache() {
      super(4, 0.75f, true);
    }

    @Override
    public final boolean containsKey(Object key) {
      if (!(key instanceof Float)) {
        return false;
      }
      return containsFloatKey((Float) key);
    }

    @Override
    public final boolean containsValue(Object value) {
      if (!(value instanceof DashPathEffect)) {
        return false;
      }
      return containsEffect((DashPathEffect) value);
    }

    @Override
    public final Set<Map.Entry<Float, DashPathEffect>> entrySet() {
      return getEntries();
    }

    @Override
    public final DashPathEffect get(Object key) {
      if (!(key instanceof Float)) {
        return null;
      }
      return getEffect((Float) key);
    }

    @Override
    public final DashPathEffect getOrDefault(Object key, DashPathEffect defaultValue) {
      if (!(key instanceof Float)) {
        return defaultValue;
      }
      return getEffectOrDefault((Float) key, defaultValue);
    }

    @Override
    public final Set<Float> keySet() {
      return getKeys();
    }

    @Override
    public final DashPathEffect remove(Object key) {
      if (!(key instanceof Float)) {
        return null;
      }
      return removeEffect((Float) key);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<Float, DashPathEffect> entry) {
      // LinkedHashMap calls this after each put; once there are more than four entries, the least
      // recently used one is dropped.
      return size() > 4;
    }

    @Override
    public final int size() {
      return getCount();
    }

    @Override
    public final Collection<DashPathEffect> values() {
      return getValueList();
    }

    @Override
    public final boolean remove(Object key, Object value) {
      if (!(key instanceof Float)) {
        return false;
      }
      if (!(value instanceof DashPathEffect)) {
        return false;
      }
      return removeEffectIfMatch((Float) key, (DashPathEffect) value);
    }

    public boolean containsFloatKey(Float key) {
      return super.containsKey((Object) key);
    }

    public boolean containsEffect(DashPathEffect dashPathEffect) {
      return super.containsValue((Object) dashPathEffect);
    }

    public Set<Map.Entry<Float, DashPathEffect>> getEntries() {
      return super.entrySet();
    }

    public DashPathEffect getEffect(Float key) {
      return (DashPathEffect) super.get((Object) key);
    }

    public DashPathEffect getEffectOrDefault(Float key, DashPathEffect dashPathEffect) {
      return (DashPathEffect) super.getOrDefault((Object) key, dashPathEffect);
    }

    public Set<Float> getKeys() {
      return super.keySet();
    }

    public int getCount() {
      return super.size();
    }

    public Collection<DashPathEffect> getValueList() {
      return super.values();
    }

    public DashPathEffect removeEffect(Float key) {
      return (DashPathEffect) super.remove((Object) key);
    }

    public boolean removeEffectIfMatch(Float key, DashPathEffect dashPathEffect) {
      return super.remove((Object) key, (Object) dashPathEffect);
    }
  }

  /**
   * The same typed, four-entry, access-ordered cache as DottedEffectCache, kept separate so dashed
   * effects never evict dotted ones.
   */
  public static final class DashedEffectCache extends LinkedHashMap<Float, DashPathEffect> {
    private DashedEffectCache() {
      super(4, 0.75f, true);
    }

    @Override
    public final boolean containsKey(Object key) {
      if (!(key instanceof Float)) {
        return false;
      }
      return containsFloatKey((Float) key);
    }

    @Override
    public final boolean containsValue(Object value) {
      if (!(value instanceof DashPathEffect)) {
        return false;
      }
      return containsEffect((DashPathEffect) value);
    }

    @Override
    public final Set<Map.Entry<Float, DashPathEffect>> entrySet() {
      return getEntries();
    }

    @Override
    public final DashPathEffect get(Object key) {
      if (!(key instanceof Float)) {
        return null;
      }
      return getEffect((Float) key);
    }

    @Override
    public final DashPathEffect getOrDefault(Object key, DashPathEffect defaultValue) {
      if (!(key instanceof Float)) {
        return defaultValue;
      }
      return getEffectOrDefault((Float) key, defaultValue);
    }

    @Override
    public final Set<Float> keySet() {
      return getKeys();
    }

    @Override
    public final DashPathEffect remove(Object key) {
      if (!(key instanceof Float)) {
        return null;
      }
      return removeEffect((Float) key);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<Float, DashPathEffect> entry) {
      return size() > 4;
    }

    @Override
    public final int size() {
      return getCount();
    }

    @Override
    public final Collection<DashPathEffect> values() {
      return getValueList();
    }

    @Override
    public final boolean remove(Object key, Object value) {
      if (!(key instanceof Float)) {
        return false;
      }
      if (!(value instanceof DashPathEffect)) {
        return false;
      }
      return removeEffectIfMatch((Float) key, (DashPathEffect) value);
    }

    public boolean containsFloatKey(Float key) {
      return super.containsKey((Object) key);
    }

    public boolean containsEffect(DashPathEffect dashPathEffect) {
      return super.containsValue((Object) dashPathEffect);
    }

    public Set<Map.Entry<Float, DashPathEffect>> getEntries() {
      return super.entrySet();
    }

    public DashPathEffect getEffect(Float key) {
      return (DashPathEffect) super.get((Object) key);
    }

    public DashPathEffect getEffectOrDefault(Float key, DashPathEffect dashPathEffect) {
      return (DashPathEffect) super.getOrDefault((Object) key, dashPathEffect);
    }

    public Set<Float> getKeys() {
      return super.keySet();
    }

    public int getCount() {
      return super.size();
    }

    public Collection<DashPathEffect> getValueList() {
      return super.values();
    }

    public DashPathEffect removeEffect(Float key) {
      return (DashPathEffect) super.remove((Object) key);
    }

    public boolean removeEffectIfMatch(Float key, DashPathEffect dashPathEffect) {
      return super.remove((Object) key, (Object) dashPathEffect);
    }
  }
}
