/*
 * Forwards callback, room id and list unchanged to storeList, returning its result.
 */
package unnamed

suspend fun runOnListCopy(
    callback: PageLoader2,
    releaseOtherValue: RoomId,
    value: List<*>,
) = storeList(callback, releaseOtherValue, value)
