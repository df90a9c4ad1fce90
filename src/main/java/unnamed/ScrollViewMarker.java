/*
 * Lets a view subtree report its scroll view to the enclosing ScreenContainer. When attached to a
 * window, it finds its first ScrollView or NestedScrollView child and passes it, along with
 * itself, to the nearest ScreenContainer ancestor. The notified flag limits this to once per
 * attachment and is cleared on detach, so a re-attached marker reports again. If no supported
 * child is found, a warning is logged and null is passed as the scroll view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.Iterator;

public final class ScrollViewMarker extends MarkerViewGroup {

    public boolean notified;

    public final Source delegate;

    public ScrollViewMarker(Source source) {
        super(source);
        this.delegate = source;
    }

    public final ViewGroup findScrollView() {
        // Only direct children are searched, and the first match wins.
        Iterator it = ChildViews.of(this).iterator();

        Object search = null;
        while (it.hasNext()) {
            Object o = it.next();
            View it2 = (View) o;
            if ((it2 instanceof ScrollView) || (it2 instanceof NestedScrollView)) {
                search = o;
                break;
            }
        }
        View result = (View) search;
        if (result != null) {
            return (ViewGroup) result;
        }
        ScreensLogger.warn("[RNScreens] Failed to find supported type of ScrollView in children of ScrollViewMarker");
        return null;
    }

    public final void notifyIfNeeded() {
        if (notified) return;

        notifyListener();

        // Set even when no ScreenContainer was found, so later calls during the same attachment do
        // nothing.
        notified = true;
    }

    public final void onChildrenChanged() {
    }

    public final void notifyListener() {
        ViewGroup scrollView = findScrollView();
        ScreenContainer screenContainer = findScreenParent();

        if (screenContainer != null) {
            screenContainer.attachScrollView(this, scrollView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        notifyIfNeeded();
    }

    @Override
    public void onDetachedFromWindow() {
        // Reset so the next onAttachedToWindow reports again.
        notified = false;
        super.onDetachedFromWindow();
    }

    public final ScreenContainer findScreenParent() {
        ViewParent parent = getParent();
        // Walks up through every ancestor, not only the direct parent, and returns null when none
        // is a ScreenContainer.
        while (parent != null) {
            if (parent instanceof ScreenContainer) return (ScreenContainer) parent;
            parent = parent.getParent();
        }
        return null;
    }
}
