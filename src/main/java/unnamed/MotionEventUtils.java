/*
 * True only when every bit of flags is set in the event's source; flags 0 therefore always
 * matches.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventUtils {
    public static boolean hasSourceFlags(MotionEvent motionEvent, int flags) {
        return (motionEvent.getSource() & flags) == flags;
    }
}
