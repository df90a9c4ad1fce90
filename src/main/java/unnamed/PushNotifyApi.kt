/*
 * Declares one suspending call to the push notify endpoint, returning NotifyResponse.
 */
package unnamed

interface PushNotifyApi {
    @HttpEndpoint("_matrix/push/v1/notify")
    suspend fun notifyPush(): NotifyResponse
}
