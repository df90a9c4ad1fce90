/*
 * Renames a cache entry in cacheDirectory by atomic move, logging and swallowing any failure.
 */
package unnamed

suspend fun MediaCache.transferStepCont(oldName: String, newName: String) {
    val from = cacheDirectory.resolve(oldName)
    val to = cacheDirectory.resolve(newName)
    try {
        fileSystem.atomicMove(from, to)
    } catch (e: Exception) {
        mediaCacheLogger.warn(e) { "could not change media url" }
    }
}
