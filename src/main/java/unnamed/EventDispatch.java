/*
 * Posts a DispatchRequest holding an event and its observer to the receiver. The $default variant
 * passes null for the event when bit 2 of mask is set.
 */
package unnamed;

public abstract class EventDispatch {
   public static final void dispatch(ProtoReflectionDescriptorAware $this$dispatch, DispatchRequest.Observer eventObserver, DispatchRequest.Event event) {
      $this$dispatch.getClass();
      eventObserver.getClass();
      $this$dispatch.post(new DispatchRequest(null, event, eventObserver, 1, null));
   }

   public static void dispatch$default(ProtoReflectionDescriptorAware $this$dispatch, DispatchRequest.Observer eventObserver, DispatchRequest.Event event, int mask, Object marker) {
      dispatch($this$dispatch, eventObserver, (mask & 2) != 0 ? null : event);
   }
}
