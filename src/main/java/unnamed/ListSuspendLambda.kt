/*
 * Forwards its three arguments unchanged to storeList and returns whatever storeList yields.
 */
package unnamed

suspend fun runOnList(
    callback: PageLoader2,
    releaseOtherValue: RoomId,
    value: List<*>,
) = storeList(callback, releaseOtherValue, value)
