/*
 * Applies a background colour and rounded top corners to the ShapedDrawable background of a
 * FrameLayout. Each setter stores its value and applies it at once when the background is already
 * a ShapedDrawable. Otherwise it attaches a one-shot layout listener that applies the value after
 * the next layout. The first drawable seen supplies the fill and shape model that are cached here,
 * so clearing a colour or radius restores them. Corner radius and clip-to-outline take effect only
 * on API 33 and above.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public final class ShapeClipHelper {
    public Integer backgroundColor;
    public boolean colorListenerAttached;
    /**
     * Fixed at construction: true only on API 33 or higher, and it gates setCornerRadius and
     * enableClipToOutline.
     */
    public final boolean supportsOutline;
    public final FrameLayout view;
    /**
     * Original fill, cached on the first apply so that a null backgroundColor restores it.
     */
    public ColorStateList colorStateList;
    /**
     * -1 means no radius set; any other value is in dp and is converted to pixels when applied.
     */
    public float cornerRadius;
    public boolean shapeListenerAttached;
    /**
     * Original shape model, cached on the first corner apply and restored when the radius is -1.
     */
    public ShapeModel shapeAppearanceModel;

    public ShapeClipHelper(FrameLayout view) {
        this.view = view;
        this.cornerRadius = -1.0f;
        if (Build.VERSION.SDK_INT >= 33) {
            this.supportsOutline = true;
        } else {
            this.supportsOutline = false;
        }
    }

    /**
     * The cache is filled only once, so later drawables keep the first drawable's fill as the
     * fallback.
     */
    public final void applyBackgroundColor(ShapedDrawable drawable) {
        if (this.colorStateList == null) {
            this.colorStateList = drawable.getFillColor();
        }
        Integer color = this.backgroundColor;
        if (color == null) {
            drawable.setFillColor(this.colorStateList);
        } else {
            drawable.setFillColor(ColorStateList.valueOf(color));
        }
    }

    /**
     * Static bridge called from the anonymous layout listener.
     */
    public static final void applyColorTo(ShapeClipHelper helper, ShapedDrawable drawable) {
        helper.applyBackgroundColor(drawable);
    }

    /**
     * With a radius of, say, 8, it converts 8 dp through dpToPx and rebuilds the cached model with
     * both top corners set to that pixel size, leaving the bottom corners as cached. With -1, the
     * cached model is put back unchanged. A null view does nothing.
     */
    public final void applyCornerRadius(ShapedDrawable drawable) {
        FrameLayout view = this.view;
        if (view != null) {
            if (this.shapeAppearanceModel == null) {
                this.shapeAppearanceModel = drawable.getShapeAppearanceModel();
            }
            float radius = this.cornerRadius;
            if (radius != -1.0f) {
                float radiusPx = PixelUtils.dpToPx(view, radius);
                ShapeModel shapeModel = this.shapeAppearanceModel;
                if (shapeModel == null) {
                    shapeModel = drawable.getShapeAppearanceModel();
                    shapeModel.getClass();
                }
                // Round only the top corners
                drawable.setShapeAppearanceModel(shapeModel.toBuilder().setTopLeftCorner(0, radiusPx).setTopRightCorner(0, radiusPx).build());
                return;
            }
            ShapeModel shapeModel = this.shapeAppearanceModel;
            if (shapeModel != null) {
                drawable.setShapeAppearanceModel(shapeModel);
            }
        }
    }

    /**
     * Static bridge called from the anonymous layout listener.
     */
    public static final void applyShapeTo(ShapeClipHelper helper, ShapedDrawable drawable) {
        helper.applyCornerRadius(drawable);
    }

    /**
     * Has no effect below API 33 or without a view.
     */
    public final void enableClipToOutline() {
        if (this.supportsOutline) {
            FrameLayout view = this.view;
            if (view != null) {
                view.setClipToOutline(true);
            }
        }
    }

    public static final void setColorListenerAttached(ShapeClipHelper helper, boolean attached) {
        helper.colorListenerAttached = attached;
    }

    public static final void setShapeListenerAttached(ShapeClipHelper helper, boolean attached) {
        helper.shapeListenerAttached = attached;
    }

    /**
     * The value is stored before any check, so when several calls arrive before layout, the
     * listener applies the latest one.
     */
    public final void setBackgroundColor(Integer color) {
        this.backgroundColor = color;
        FrameLayout view = this.view;
        if (view != null) {
            Drawable background = view.getBackground();
            ShapedDrawable drawable = background instanceof ShapedDrawable ? (ShapedDrawable) background : null;
            if (drawable != null) {
                applyBackgroundColor(drawable);
                return;
            }
            // Background not set up yet: apply once after the next layout
            if (!this.colorListenerAttached) {
                this.colorListenerAttached = true;
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        changedView.removeOnLayoutChangeListener(this);
                        ShapeClipHelper.setColorListenerAttached(ShapeClipHelper.this, false);
                        Drawable changedBackground = changedView.getBackground();
                        ShapedDrawable changedDrawable = changedBackground instanceof ShapedDrawable ? (ShapedDrawable) changedBackground : null;
                        if (changedDrawable != null) {
                            ShapeClipHelper.applyColorTo(ShapeClipHelper.this, changedDrawable);
                        }
                    }
                });
            }
        }
    }

    /**
     * Below API 33 the radius is neither stored nor applied.
     */
    public final void setCornerRadius(float radius) {
        if (this.supportsOutline) {
            this.cornerRadius = radius;
            FrameLayout view = this.view;
            if (view != null) {
                Drawable background = view.getBackground();
                ShapedDrawable drawable = background instanceof ShapedDrawable ? (ShapedDrawable) background : null;
                if (drawable != null) {
                    applyCornerRadius(drawable);
                    return;
                }
                // Background not set up yet: apply once after the next layout
                if (!this.shapeListenerAttached) {
                    this.shapeListenerAttached = true;
                    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            changedView.removeOnLayoutChangeListener(this);
                            ShapeClipHelper.setShapeListenerAttached(ShapeClipHelper.this, false);
                            Drawable changedBackground = changedView.getBackground();
                            ShapedDrawable changedDrawable = changedBackground instanceof ShapedDrawable ? (ShapedDrawable) changedBackground : null;
                            if (changedDrawable != null) {
                                ShapeClipHelper.applyShapeTo(ShapeClipHelper.this, changedDrawable);
                            }
                        }
                    });
                }
            }
        }
    }
}
