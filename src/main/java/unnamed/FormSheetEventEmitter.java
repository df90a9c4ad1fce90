/*
 * Sends form sheet lifecycle events for one view to React Native. Each emit method builds a
 * distinct event object stamped with the surface id and view tag from BaseEventEmitter and passes
 * it to the event dispatcher. Only emitDetentChange carries extra data, the detent index.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class FormSheetEventEmitter extends BaseEventEmitter implements FormSheetEvents {
    public FormSheetEventEmitter(ReactContext reactContext, int viewId) {
        super(reactContext, viewId);
    }

    @Override
    public void emitDidAppear() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.d(getSurfaceId(), getViewTag()));
    }

    @Override
    public void emitWillAppear() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.g(getSurfaceId(), getViewTag()));
    }

    @Override
    public void emitDetentChange(int detentIndex) {
        // The index is passed on unchanged; no range check happens here.
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.a(getSurfaceId(), getViewTag(), detentIndex));
    }

    @Override
    public void emitDidDismiss() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.c(getSurfaceId(), getViewTag()));
    }

    @Override
    public void emitDidDisappear() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.b(getSurfaceId(), getViewTag()));
    }

    @Override
    public void emitWillDismiss() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.f(getSurfaceId(), getViewTag()));
    }

    /**
     * Builds an event with the same surface id and view tag as the others and no payload.
     */
    public final void emitStateChange() {
        getEventDispatcher().dispatchEvent(new com.swmansion.rnscreens.gamma.modals.formsheet.e(getSurfaceId(), getViewTag()));
    }
}
