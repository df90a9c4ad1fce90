/*
 * Push operations that take a Continuation and return Object: send, test push, pusher upsert and
 * subscribe. A plain getter returns the pushers, and testPush declares PusherRejected.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import io.element.android.libraries.push.api.gateway.PushGatewayFailure;

import java.util.List;

public interface PushGateway {
    Object send(Continuation $completion);

    Object testPush(Continuation $completion) throws PushGatewayFailure.PusherRejected;

    Object upsertPusher(String gatewayUrl, boolean isEventIdOnly, Continuation $completion);

    Object subscribe(MatrixClient matrixClient, PushProvider pushProvider, Distributor distributor, Continuation $completion);

    List getPushers();
}
