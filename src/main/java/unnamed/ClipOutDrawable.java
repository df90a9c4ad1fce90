/*
 * Draws a shaped drawable's content with a rectangular area cut out, keeping the rectangle in a
 * ClipOutState that also serves as the drawable's constant state. Callers move the hole through
 * setClipRect, which edits the state's RectF in place and redraws only when an edge changes. The
 * concrete subclass's drawContent then clips that area out, or draws normally while the rectangle
 * is empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ClipOutDrawable extends ShapedDrawable {
    /**
     * Starts as the state passed to the constructor; mutate replaces this field with a new
     * ClipOutState.
     */
    public ClipOutState state;

    public static ClipOutDrawable create(ClipOutState clipOutState) {
        return createInternal(clipOutState);
    }

    public static ClipOutDrawable createInternal(ClipOutState clipOutState) {
        return new ClipOutDrawableImpl(clipOutState);
    }

    public static ClipOutDrawable createDefault(ShapeModel shapeModel) {
        // A null model falls back to a fresh ShapeModel, and the new RectF is empty, so nothing is
        // clipped until setClipRect is called.
        return createInternal(new ClipOutState(shapeModel == null ? new ShapeModel() : shapeModel, new RectF()));
    }

    @Override
    public Drawable mutate() {
        // The copy constructor reuses the source's clipRect object, so the copy and the original
        // still read the same rectangle.
        state = new ClipOutState(state);
        return this;
    }

    public boolean hasClipRect() {
        // RectF counts as empty when left >= right or top >= bottom, so (10, 10, 10, 50) reports
        // no clip.
        return !ClipOutState.getClipRect(state).isEmpty();
    }

    public void resetClip() {
        setClipRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setClipRect(float f, float f2, float f3, float f4) {
        // Leaves the state alone and skips the redraw when all four edges already match.
        if (f == ClipOutState.getClipRect(state).left && f2 == ClipOutState.getClipRect(state).top && f3 == ClipOutState.getClipRect(state).right && f4 == ClipOutState.getClipRect(state).bottom) {
            return;
        }
        ClipOutState.getClipRect(state).set(f, f2, f3, f4);
        invalidateSelf();
    }

    public void setClipRectFrom(RectF rectF) {
        setClipRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static final class ClipOutState extends ShapedDrawable.ShapeState {
        public final RectF clipRect;

        public static RectF getClipRect(ClipOutState clipOutState) {
            return clipOutState.clipRect;
        }

        @Override
        public Drawable newDrawable() {
            // Wraps this same state object, so the new drawable shares its clip rectangle.
            ShapedDrawable create = ClipOutDrawable.create(this);
            create.invalidateSelf();
            return create;
        }

        public ClipOutState(ShapeModel shapeModel, RectF rectF) {
            super(shapeModel, null);
            this.clipRect = rectF;
        }

        public ClipOutState(ClipOutState clipOutState) {
            super(clipOutState);
            this.clipRect = clipOutState.clipRect;
        }
    }

    public static class ClipOutDrawableImpl extends ClipOutDrawable {
        @Override
        public void drawContent(Canvas canvas) {
            if (ClipOutState.getClipRect(state).isEmpty()) {
                super.drawContent(canvas);
                return;
            }
            // save and restore limit the clip-out to this content, leaving the canvas clip as it
            // was for later drawing.
            canvas.save();
            canvas.clipOutRect(ClipOutState.getClipRect(state));
            super.drawContent(canvas);
            canvas.restore();
        }

        public ClipOutDrawableImpl(ClipOutState clipOutState) {
            super(clipOutState);
        }
    }

    public ClipOutDrawable(ClipOutState clipOutState) {
        super(clipOutState);
        this.state = clipOutState;
    }
}
