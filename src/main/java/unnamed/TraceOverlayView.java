/*
 * Overlay view that draws outlined trace rectangles and filled highlight rectangles.
 * setTraceUpdates stores updates by id and cancels any pending removal for those ids; onDraw draws
 * each trace and schedules its removal 2000 ms later, once per id; removeTrace deletes both map
 * entries and redraws. Highlights are replaced as a whole by setHighlightedElementsRectangles and
 * emptied by clearHighlights.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.facebook.react.views.debuggingoverlay.TraceUpdate;

public final class TraceOverlayView extends View {
    public final Paint strokePaint;
    /**
     * Keyed by trace id; an id present in pendingRemovals already has a removal timer running.
     */
    public final HashMap<Integer, TraceUpdate> traceUpdates;
    public final HashMap<Integer, Runnable> pendingRemovals;
    public final Paint highlightPaint;
    public List<RectF> highlightedRects;

    public TraceOverlayView(Context context) {
        super(context);
        strokePaint = new Paint();
        traceUpdates = new HashMap<>();
        pendingRemovals = new HashMap<>();
        highlightPaint = new Paint();
        highlightedRects = new ArrayList<>();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6.0f);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(-859248897);
    }

    public final void clearHighlights() {
        highlightedRects.clear();
        invalidate();
    }

    public static void removeTrace(TraceOverlayView view, int traceId) {
        // Clearing both entries lets a later update with the same id start a fresh timer.
        view.traceUpdates.remove(Integer.valueOf(traceId));
        view.pendingRemovals.remove(Integer.valueOf(traceId));
        view.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (final TraceUpdate value : traceUpdates.values()) {
            strokePaint.setColor(value.getColor());
            canvas.drawRect(value.getRectangle(), strokePaint);
            final int traceId = value.getId();
            // A runnable is built on every draw, but only the first one for an id is scheduled;
            // later draws reuse the timer already running.
            Runnable run = () -> removeTrace(this, traceId);
            if (!pendingRemovals.containsKey(traceId)) {
                pendingRemovals.put(traceId, run);
                UiThreadUtil.runOnUiThread(run, 2000L);
            }
        }
        final Iterator<RectF> iterator2 = highlightedRects.iterator();
        while (iterator2.hasNext()) {
            canvas.drawRect(iterator2.next(), highlightPaint);
        }
    }

    public final void setHighlightedElementsRectangles(List<RectF> rects) {
        // Keeps the caller's list itself, so clearHighlights later empties that same list.
        highlightedRects = rects;
        invalidate();
    }

    public final void setTraceUpdates(List<TraceUpdate> updates) {
        final Iterator<TraceUpdate> iterator = updates.iterator();
        while (iterator.hasNext()) {
            final TraceUpdate next = iterator.next();
            final int traceId = next.getId();
            // A re-sent id cancels its timer and loses its entry, so the next onDraw starts a new
            // 2000 ms timer; a trace re-sent at 1.5 s stays about 2 s past the next draw.
            if (pendingRemovals.containsKey(traceId)) {
                final Runnable runnable = pendingRemovals.get(traceId);
                if (runnable != null) {
                    UiThreadUtil.removeOnUiThread(runnable);
                }
                pendingRemovals.remove(Integer.valueOf(traceId));
            }
            // Replaces any earlier update with the same id.
            traceUpdates.put(traceId, next);
        }
        invalidate();
    }
}
