package unnamed;

import io.element.android.libraries.push.api.gateway.PushGatewayFailure;

public interface PushDeliverer {
   /**
    * Continuation-passing call. It may throw PusherRejected, which callers must handle.
    */
   Object deliver(PushRequest request, SuspendContinuation continuation) throws PushGatewayFailure.PusherRejected;
}
