/*
 * Joins PrimaryListener, SecondaryListener and EventHub.Callback into one listener type with one
 * added callback, onSnapshot. ListenerDefaults holds static dispatch helpers that pass the bridge
 * itself on: start and stop go to onSnapshot, fling, scroll, resize, hover and press go to
 * SecondaryListener.Defaults, and select, drag, release, bounds, cancel and touch go to
 * PrimaryListener.Defaults.
 */
package unnamed;

public interface ListenerBridge extends PrimaryListener, SecondaryListener, EventHub.Callback {
    void onSnapshot(SnapshotEvent event);

    abstract class ListenerDefaults {
        /**
         * Start and stop both reach the same onSnapshot, so an implementation can tell them apart
         * only from the event itself.
         */
        public static void dispatchStart(ListenerBridge listener, SnapshotEvent event) {
            listener.onSnapshot(event);
        }

        public static void dispatchSelect(ListenerBridge listener, SelectionEvent event) {
            // Forwards unchanged, so a bridge gets exactly the PrimaryListener default for this
            // event.
            PrimaryListener.Defaults.dispatchSelect(listener, event);
        }

        public static void dispatchDrag(ListenerBridge listener, DragUpdate event) {
            PrimaryListener.Defaults.dispatchDrag(listener, event);
        }

        public static void dispatchRelease(ListenerBridge listener, GestureEvent event) {
            PrimaryListener.Defaults.dispatchRelease(listener, event);
        }

        public static void dispatchBounds(ListenerBridge listener, BoundsEvent event) {
            PrimaryListener.Defaults.dispatchBounds(listener, event);
        }

        public static void dispatchCancel(ListenerBridge listener, GestureEvent event) {
            PrimaryListener.Defaults.dispatchCancel(listener, event);
        }

        public static void dispatchTouch(ListenerBridge listener, GestureEvent event) {
            PrimaryListener.Defaults.dispatchTouch(listener, event);
        }

        public static void dispatchStop(ListenerBridge listener, SnapshotEvent event) {
            listener.onSnapshot(event);
        }

        public static void dispatchFling(ListenerBridge listener, GestureEvent event) {
            // Forwards unchanged, so a bridge gets exactly the SecondaryListener default for this
            // event.
            SecondaryListener.Defaults.dispatchFling(listener, event);
        }

        public static void dispatchScroll(ListenerBridge listener, GestureEvent event) {
            SecondaryListener.Defaults.dispatchScroll(listener, event);
        }

        public static void dispatchResize(ListenerBridge listener, int width, int height) {
            // Resize passes raw width and height instead of an event object.
            SecondaryListener.Defaults.dispatchResize(listener, width, height);
        }

        public static void dispatchHover(ListenerBridge listener, GestureEvent event) {
            SecondaryListener.Defaults.dispatchHover(listener, event);
        }

        public static void dispatchPress(ListenerBridge listener, BoundsEvent event) {
            SecondaryListener.Defaults.dispatchPress(listener, event);
        }
    }
}
