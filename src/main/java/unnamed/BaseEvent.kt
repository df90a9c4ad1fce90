/*
 * Passes either a view tag alone or a surface id and view tag straight to Event's constructors;
 * subclasses choose which one.
 */
package unnamed

import com.facebook.react.uimanager.events.Event

/** React Native's event base class (com.facebook.react.uimanager.events.Event) under the name the module events give it. */
abstract class BaseEvent : Event<BaseEvent> {
    constructor(viewTag: Int) : super(viewTag)
    constructor(surfaceId: Int, viewTag: Int) : super(surfaceId, viewTag)
}
