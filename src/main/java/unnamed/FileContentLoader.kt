/*
 * Reads a file's whole text on the provider's IO dispatcher, returning any failure inside a
 * Result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class FileContentLoader(
    private val dispatcherProvider: DispatcherProvider,
) : AsyncStringHandler {
    override suspend fun handle(path: String) = withContext(dispatcherProvider.io()) {
        runCatching { File(path).readText() }
    }
}
