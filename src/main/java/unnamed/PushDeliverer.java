/*
 * Delivers a push request as a suspending call; a rejected pusher throws PusherRejected.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import io.element.android.libraries.push.api.gateway.PushGatewayFailure;

public interface PushDeliverer {
   Object deliver(PushRequest request, Continuation continuation) throws PushGatewayFailure.PusherRejected;
}
