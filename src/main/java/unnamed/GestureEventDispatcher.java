/*
 * Receives gesture handler callbacks and forwards each as a React Native event by one of several
 * routes. The three listener callbacks null-check their arguments and hand off to
 * dispatchStateChange, dispatchTouchEvent or dispatchActiveEvent. Each of these requires
 * handler.W() to be non-negative and then branches on handler.D(). Depending on that value, an
 * event object goes to JS through the shared EventDispatcher, a WritableMap is emitted by name, an
 * event goes through EventSender, or the event is given to the listener from handler.L() when
 * there is one.
 */
package unnamed;

import android.view.MotionEvent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.GestureHandler;

import java.util.Objects;

public final class GestureEventDispatcher implements GestureHandlerListener {
    public final ReactApplicationContext reactContext;
    public final EventDispatcher eventDispatcher;

    public GestureEventDispatcher(ReactApplicationContext reactContext) {
        this.reactContext = Objects.requireNonNull(reactContext);
        this.eventDispatcher = new EventDispatcher();
    }

    @Override
    public void onStateChange(GestureHandler handler, int newState, int prevState) {
        Objects.requireNonNull(handler);
        this.dispatchStateChange(handler, newState, prevState);
    }

    @Override
    public void onTouch(GestureHandler handler) {
        Objects.requireNonNull(handler);
        this.dispatchTouchEvent(handler);
    }

    @Override
    public void onEvent(GestureHandler handler, MotionEvent sourceEvent) {
        Objects.requireNonNull(handler);
        Objects.requireNonNull(sourceEvent);
        this.dispatchActiveEvent(handler);
    }

    public final void dispatchStateChange(GestureHandler handler, int newState, int prevState) {
        // Handlers with a negative W() produce no event; the event-type lookup can also return
        // null, which likewise ends the call without dispatching.
        if (handler.W() >= 0) {
            GestureHandler.b eventType = EventTypeResolver.INSTANCE.resolve(handler);
            if (eventType != null) {
                // D() picks the route: 1 sends a full event object to JS, 2 to 4 emit only a data
                // map under the event name, 5 and 6 go to the handler's listener; any other value
                // dispatches nothing.
                switch (handler.D()) {
                    case 1:
                        this.sendToJs(StateChangeEvent.FACTORY.create(handler, newState, prevState, handler.D(), eventType.c(handler), EventTarget.ForJS));
                        return;
                    case 2:
                    case 3:
                        this.emitEvent("onGestureHandlerStateChange", StateChangeEvent.FACTORY.createData(eventType.c(handler), newState, prevState));
                        return;
                    case 4:
                        this.emitEvent("onGestureHandlerStateChange", StateChangeEvent.FACTORY.createData(eventType.c(handler), newState, prevState));
                        return;
                    case 5:
                    case 6:
                        // The target is ForReanimated when I() is true and ForJS otherwise; with
                        // no listener from L() the built event is dropped.
                        EventTarget target = handler.I() ? EventTarget.ForReanimated : EventTarget.ForJS;
                        StateChangeEvent stateChangeEvent = StateChangeEvent.FACTORY.create(handler, newState, prevState, handler.D(), eventType.c(handler), target);
                        com.swmansion.gesturehandler.react.a listener = handler.L();
                        if (listener != null) {
                            listener.G(stateChangeEvent);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final void dispatchTouchEvent(GestureHandler handler) {
        // Touch events also need V() to be 2, 4 or 0, or Z() to be non-null; no event-type lookup
        // is done here, so the payload is built from the handler alone.
        if (handler.W() >= 0 && (handler.V() == 2 || handler.V() == 4 || handler.V() == 0 || handler.Z() != null)) {
            // Unlike state changes, D() values 2 and 3 produce no touch event; only 1, 4, 5 and 6
            // dispatch.
            switch (handler.D()) {
                case 1:
                    this.sendToJs(TouchEvent.FACTORY.create(handler, handler.D(), EventTarget.ForJS));
                    break;
                case 4:
                    this.emitEvent("onGestureHandlerEvent", TouchEvent.FACTORY.createData(handler));
                    break;
                case 5:
                case 6:
                    EventTarget target = handler.I() ? EventTarget.ForReanimated : EventTarget.ForJS;
                    TouchEvent touchEvent = TouchEvent.FACTORY.create(handler, handler.D(), target);
                    com.swmansion.gesturehandler.react.a listener = handler.L();
                    if (listener != null) {
                        listener.G(touchEvent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void dispatchActiveEvent(GestureHandler handler) {
        // Only handlers whose V() is exactly 4 produce gesture events.
        if (handler.W() >= 0 && handler.V() == 4) {
            GestureHandler.b eventType = EventTypeResolver.INSTANCE.resolve(handler);
            if (eventType != null) {
                // Value 2 is the only route that uses sendAnimatedEvent with target ForAnimated; 3
                // and 4 emit a data map and 1 sends to JS.
                switch (handler.D()) {
                    case 1:
                        this.sendToJs(GestureEvent.FACTORY.create(handler, handler.D(), eventType.c(handler), EventTarget.ForJS));
                        break;
                    case 2:
                        this.sendAnimatedEvent(GestureEvent.FACTORY.create(handler, handler.D(), eventType.c(handler), EventTarget.ForAnimated));
                        return;
                    case 3:
                        this.emitEvent("onGestureHandlerEvent", GestureEvent.FACTORY.createData(eventType.c(handler)));
                        return;
                    case 4:
                        this.emitEvent("onGestureHandlerEvent", GestureEvent.FACTORY.createData(eventType.c(handler)));
                        return;
                    case 5:
                    case 6:
                        // Target priority: ForAnimated when H() is true, else ForReanimated when
                        // I() is true, else ForJS. Example: H() false and I() true gives
                        // ForReanimated.
                        EventTarget target = handler.H() ? EventTarget.ForAnimated : (handler.I() ? EventTarget.ForReanimated : EventTarget.ForJS);
                        GestureEvent gestureEvent = GestureEvent.FACTORY.create(handler, handler.D(), eventType.c(handler), target);
                        com.swmansion.gesturehandler.react.a listener = handler.L();
                        if (listener != null) {
                            listener.G(gestureEvent);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final void emitEvent(String eventName, WritableMap data) {
        // The emitter is fetched from the React context on each call rather than stored.
        ReactViewUtils.getEventEmitter(this.reactContext).emit(eventName, data);
    }

    public final void sendAnimatedEvent(GestureEvent event) {
        EventSender.send(this.reactContext, event);
    }

    public final void sendToJs(BaseEvent event) {
        // Full event objects for D() value 1 all pass through this one EventDispatcher created in
        // the constructor, together with the React context.
        this.eventDispatcher.dispatchEvent(event, this.reactContext);
    }

}
