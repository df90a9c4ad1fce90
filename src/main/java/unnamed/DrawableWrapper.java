/*
 * Forwards most Drawable operations to a wrapped delegate drawable and registers itself as that
 * delegate's callback. Drawing, sizing, state, level, alpha, filters and bounds go straight to the
 * delegate, while auto-mirroring, hotspot and tint calls go through rn6 helpers. Invalidation and
 * scheduling requests raised by the delegate are re-issued on this wrapper, so whatever hosts the
 * wrapper redraws and schedules it. setDelegate is the one place where the callback link is made
 * or broken.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Most overrides dereference this field without a null check, so it must be non-null before
     * the wrapper is drawn or queried. Change it through setDelegate so the callbacks stay
     * consistent.
     */
    public Drawable delegate;

    @Override
    public void draw(Canvas canvas) {
        this.delegate.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.delegate.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.delegate.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The drawable argument is ignored: any invalidation from the delegate invalidates the
        // wrapper itself, because the wrapper is the delegate's callback.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return rn6.h(this.delegate);
    }

    @Override
    public boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Keeps the delegate's bounds equal to the wrapper's, so the delegate draws inside the
        // same rectangle.
        this.delegate.setBounds(rect);
    }

    @Override
    public boolean onLevelChange(int level) {
        return this.delegate.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // scheduleDrawable and unscheduleDrawable re-route the delegate's timed runnables through
        // this wrapper's own callback.
        scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.delegate.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        rn6.j(this.delegate, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.delegate.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    public void setDelegate(Drawable drawable) {
        // Detaches the old delegate's callback first, so it can no longer invalidate or schedule
        // on this wrapper, then attaches the new one. Passing null leaves the wrapper with no
        // delegate.
        Drawable previous = this.delegate;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.delegate = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void setDither(boolean dither) {
        this.delegate.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.delegate.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        rn6.k(this.delegate, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        rn6.l(this.delegate, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return this.delegate.setState(stateSet);
    }

    @Override
    public void setTint(int tint) {
        rn6.n(this.delegate, tint);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        rn6.o(this.delegate, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        rn6.p(this.delegate, mode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Because of ||, the delegate's setVisible runs only when super.setVisible returns false,
        // and the result is true if either call reports a change.
        return super.setVisible(visible, restart) || this.delegate.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    public DrawableWrapper(Drawable drawable) {
        // Goes through setDelegate so that the initial delegate gets this wrapper as its callback.
        setDelegate(drawable);
    }
}
