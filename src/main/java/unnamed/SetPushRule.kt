/*
 * Defines an appservice POST endpoint that sets a push rule for the room named in the path. It can
 * optionally act as the user given by user_id. The request body carries only the rule type, and
 * the response is Unit.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.alvetra.trixnity.core.HttpMethod
import unnamed.HttpMethodType.POST

@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.push.SetPushRule")
@Resource("/_matrix/client/write/api/v1/push_rules/{room_id}")
@HttpMethod(POST)
data class SetPushRule(
    @SerialName("room_id")
    public val roomId: String,
    @SerialName("user_id")
    val asUserId: UserId? = null,
) : CSAppserviceEndpoint<SetPushRule.Request, Unit> {

    @Serializable
    @SerialName("net.alvetra.trixnity.clientserverapi.model.push.SetPushRule.Request")
    data class Request(
        val type: PushRuleType
    )
}
