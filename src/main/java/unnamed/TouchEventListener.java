/*
 * Contract for a touch handler with start and stop calls, a replaceable listener, a readable
 * state, and a boolean result from each touch event.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventListener {
    TouchListener getState();

    boolean onTouchEvent(MotionEvent event);

    void setListener(TouchListener listener);

    void start();

    void stop();
}
