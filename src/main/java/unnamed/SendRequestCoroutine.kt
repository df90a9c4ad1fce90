/*
 * Sends d via host.messenger() to Link.ByName(r), or to Link.ById(req) when r is null; any
 * exception, including req!! when both are null, becomes a failed Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendRequest(
    r: String?,
    req: String?,
    host: SyncHost<*,*,*>,
    d: String?
): Result<Unit> {
    return runCatching {
        val l = if (r != null) {
            Link.ByName(r)
        } else {
            Link.ById(req!!)
        }
        host.messenger().send(l, d)
    }
}
