/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from its style attributes so that
 * each bitmap layer becomes a rounded shape filled with that bitmap tiled sideways.
 * applyAttributes reads the two drawables and sends the indeterminate one through
 * convertAnimationDrawable and the progress one through convertDrawable. It then sets the results
 * back on the bar. convertDrawable recurses through layer lists, wraps progress layers in
 * horizontal clips and keeps the first bitmap it meets in tileBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class ProgressDrawableHelper {
    /**
     * Order matters: applyAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] ATTRS = new int[]{
        android.R.attr.indeterminateDrawable,
        android.R.attr.progressDrawable
    };

    public final ProgressBar progressBar;
    /**
     * Set once, to the first bitmap convertDrawable meets, and never replaced; because the
     * indeterminate drawable is converted first, a bitmap in one of its animation frames takes
     * precedence over the progress bitmaps.
     */
    public Bitmap tileBitmap;

    public ProgressDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final Shape createRoundRectShape() {
        // The eight values are the x and y radii of the four corners, all 5 px; with no inner
        // rectangle the shape is filled solid.
        float[] radii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(radii, null, null);
    }

    public Bitmap getTileBitmap() {
        return tileBitmap;
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes attributes = StyledAttributes.obtain(
            this.progressBar.getContext(),
            attrs,
            ATTRS,
            defStyleAttr,
            0
        );

        Drawable indeterminate = attributes.getDrawable(0);
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(convertAnimationDrawable(indeterminate));
        }

        Drawable progress = attributes.getDrawable(1);
        if (progress != null) {
            this.progressBar.setProgressDrawable(convertDrawable(progress, false));
        }

        attributes.recycle();
    }

    /**
     * Returns a converted copy for layer lists and bitmaps and the same object for anything else;
     * clipped asks for a bitmap result to be wrapped in a ClipDrawable.
     */
    public Drawable convertDrawable(Drawable drawable, boolean clipped) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[count];

            for (int i = 0; i < count; i++) {
                int id = layerDrawable.getId(i);
                // Only layers whose id is the progress or secondary progress id are clipped, so a
                // background layer keeps its full width; nested layer lists are converted the same
                // way.
                layers[i] = convertDrawable(
                    layerDrawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                );
            }

            // The constructor takes drawables only, so each layer's id and its size, gravity and
            // insets are copied afterwards; without the ids the bar could not find its progress
            // layers.
            LayerDrawable newLayerDrawable = new LayerDrawable(layers);
            for (int i = 0; i < count; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
                LayerPropsCopier.copyLayerProperties(layerDrawable, newLayerDrawable, i);
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            if (this.tileBitmap == null) {
                this.tileBitmap = bitmap;
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            // Repeats the bitmap horizontally and extends its edge pixels vertically, and keeps
            // the original color filter so any tint is preserved.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(
                bitmapDrawable.getPaint().getColorFilter()
            );

            // The clip reveals the shape from the left edge as the level rises, which is how the
            // filled part of the bar grows.
            return clipped ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        return drawable;
    }

    /**
     * Non-animation drawables are returned untouched and never reach convertDrawable. Each frame
     * is converted as clipped and set to level 10000, the top of the level range, so its clip
     * shows the whole frame; durations and one-shot mode are copied across.
     */
    public final Drawable convertAnimationDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int count = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimation = new AnimationDrawable();
            newAnimation.setOneShot(animationDrawable.isOneShot());

            for (int i = 0; i < count; i++) {
                Drawable frame = convertDrawable(animationDrawable.getFrame(i), true);
                frame.setLevel(10000);
                newAnimation.addFrame(frame, animationDrawable.getDuration(i));
            }
            newAnimation.setLevel(10000);
            return newAnimation;
        }
        return drawable;
    }

    public static abstract class LayerPropsCopier {
        public static void copyLayerProperties(LayerDrawable source, LayerDrawable target, int index) {
            target.setLayerGravity(index, source.getLayerGravity(index));
            target.setLayerWidth(index, source.getLayerWidth(index));
            target.setLayerHeight(index, source.getLayerHeight(index));
            target.setLayerInsetLeft(index, source.getLayerInsetLeft(index));
            target.setLayerInsetRight(index, source.getLayerInsetRight(index));
            target.setLayerInsetTop(index, source.getLayerInsetTop(index));
            target.setLayerInsetBottom(index, source.getLayerInsetBottom(index));
            target.setLayerInsetStart(index, source.getLayerInsetStart(index));
            target.setLayerInsetEnd(index, source.getLayerInsetEnd(index));
        }
    }
}
