/*
 * Stores media files under a root directory in three areas (tmp, downloads and uploads), moves
 * files between them and exposes them as flows of byte chunks. Each area has its own LockStripes
 * keyed by file name, and all file I/O runs on the supplied dispatcher. Moves lock the source
 * area's stripe before the destination's, always in the order tmp, then uploads, then downloads.
 * init must run first: it empties tmp and creates any missing directories. Move and delete
 * failures are logged and swallowed, while a failed write removes the partial file and rethrows.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.ByteString
import okio.FileSystem
import okio.Path
import ru.brirolor.talk.messenger.telemetry.Telemetry

abstract class MediaCache(
    private val root: Path,
    private val telemetry: Telemetry,
    private val fileSystem: FileSystem,
    private val dispatcher: CoroutineContext,
    timeSources: TimeSources,
) : MediaCacheApi {
    private val tmpDir = root / "tmp"
    private val downloadsDir = root / "downloads"
    private val uploadsDir = root / "uploads"

    private val clock = timeSources.clock()

    private val tmpLocks = LockStripes()
    private val downloadLocks = LockStripes()
    private val uploadLocks = LockStripes()
    private val reservedLocks = LockStripes()

    override fun init() {
        // Whatever tmp holds is discarded on every init; ensureDirectories then recreates the
        // empty tmp directory along with the others.
        fileSystem.deleteRecursively(tmpDir)
        ensureDirectories()
    }

    @Suppress("CognitiveComplexMethod")
    override suspend fun transfer(
        from: String,
        to: String,
    ) {
        // Both names live in the downloads area, so both stripes come from downloadLocks.
        val sourceStripe = downloadLocks.stripeIndex(from)
        val destinationStripe = downloadLocks.stripeIndex(to)
        // Stripes are always locked in ascending order so concurrent transfers cannot deadlock.
        val source = downloadLocks.mutexes()[minOf(sourceStripe, destinationStripe)]
        val destination = downloadLocks.mutexes()[maxOf(sourceStripe, destinationStripe)]
        source.withLock {
            // The Mutex is not reentrant, so when both names hash to the same stripe, locking it a
            // second time would suspend forever.
            if (sourceStripe != destinationStripe) {
                destination.withLock { copyBetweenDownloads(from, to) }
            } else {
                copyBetweenDownloads(from, to)
            }
        }
    }

    private suspend fun copyBetweenDownloads(
        from: String,
        to: String,
    ) = withContext(dispatcher) {
        val fromPath = downloadsDir / from
        val toPath = downloadsDir / to

        if (fileSystem.exists(fromPath)) {
            ensureDir(downloadsDir)
            fileSystem.copy(fromPath, toPath)
        } else {
            // If the source is missing, an empty destination file is created, or an existing one
            // is truncated to empty.
            fileSystem.sink(toPath).use {}
        }
    }

    /**
     * Only the given directory is checked. If it is missing, a telemetry counter records its name
     * and the clock's elapsed milliseconds, and then the whole directory tree is rebuilt.
     */
    private fun ensureDir(path: Path) {
        if (!fileSystem.exists(path)) {
            telemetry.counter(
                "messenger.media.cache_dir_missing",
                attributes =
                    mapOf(
                        "dir" to path.name,
                        "elapsed_ms" to clock.elapsed().inWholeMilliseconds.toString(),
                    ),
            )
            ensureDirectories()
        }
    }

    override suspend fun reset() =
        withContext(dispatcher) {
            // Everything under root is removed, including the files in downloads and uploads.
            fileSystem.deleteRecursively(root)
            ensureDirectories()
        }

    private fun ensureDirectories() {
        if (!fileSystem.exists(root)) {
            fileSystem.createDirectories(root)
        }
        if (!fileSystem.exists(downloadsDir)) {
            fileSystem.createDirectories(downloadsDir)
        }
        if (!fileSystem.exists(uploadsDir)) {
            fileSystem.createDirectories(uploadsDir)
        }
        if (!fileSystem.exists(tmpDir)) {
            fileSystem.createDirectories(tmpDir)
        }
    }

    override suspend fun moveTmpToDownload(url: String) =
        tmpLocks.withLock(url) {
            // This follows the global lock order: the tmp stripe is held before the downloads
            // stripe. moveTmpToUpload and moveUploadToDownload use the same order, so no two moves
            // take the stripes in opposite orders.
            downloadLocks.withLock(url) {
                withContext(dispatcher) {
                    moveMedia(tmpDir / url, downloadsDir, url)
                }
            }
        }

    override suspend fun moveUploadToDownload(url: String) {
        uploadLocks.withLock(url) {
            downloadLocks.withLock(url) {
                withContext(dispatcher) {
                    moveMedia(uploadsDir / url, downloadsDir, url)
                }
            }
        }
    }

    override suspend fun moveTmpToUpload(url: String) =
        tmpLocks.withLock(url) {
            uploadLocks.withLock(url) {
                withContext(dispatcher) {
                    moveMedia(tmpDir / url, uploadsDir, url)
                }
            }
        }

    fun moveMedia(
        from: Path,
        to: Path,
        url: String,
        errorMessage: String = "could not change media url",
    ) {
        try {
            ensureDir(to)
            // The file keeps its name and lands at to / url. Errors such as a missing source are
            // only logged, so a caller cannot tell whether the move happened.
            fileSystem.atomicMove(from, to / url)
        } catch (e: Exception) {
            Log2.i({ errorMessage }, throwable = e)
        }
    }

    override suspend fun writeTmp(
        name: String,
        data: Flow<ByteString>,
    ) = tmpLocks.withLock(name) {
        withContext(dispatcher) {
            writeFile(tmpDir, name, data)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun writeFile(
        dir: Path,
        name: String,
        content: Flow<ByteString>,
    ) {
        // The directory is checked before opening the sink, so a directory deleted at runtime is
        // recreated rather than making the write fail.
        ensureDir(dir)
        val path = dir / name
        try {
            StreamCopier.writeToFile(fileSystem, path, content, dispatcher)
        } catch (e: Throwable) {
            // This cleanup runs for any Throwable, including coroutine cancellation, so an
            // interrupted stream leaves no partial file under the name. The original error is then
            // rethrown.
            fileSystem.delete(path)
            throw e
        }
    }

    override suspend fun openTmp(path: String): MediaFileRef? =
        tmpLocks.withLock(path) {
            withContext(dispatcher) {
                openFile(path, tmpDir / path)
            }
        }

    override suspend fun deleteTmp(path: String): Unit =
        tmpLocks.withLock(path) {
            withContext(dispatcher) {
                val file = tmpDir / path
                try {
                    fileSystem.delete(file, mustExist = false)
                } catch (e: Exception) {
                    Log2.i({ "could not delete media file $path from tmp" }, throwable = e)
                }
            }
        }

    override suspend fun deleteUpload(path: String): Unit =
        uploadLocks.withLock(path) {
            withContext(dispatcher) {
                val file = uploadsDir / path
                try {
                    fileSystem.delete(file, mustExist = false)
                } catch (e: Exception) {
                    Log2.i({ "could not delete media file $path from uploads" }, throwable = e)
                }
            }
        }

    override suspend fun openDownload(path: String): MediaFileRef? =
        downloadLocks.withLock(path) {
            withContext(dispatcher) {
                openFile(path, downloadsDir / path)
            }
        }

    override suspend fun openUpload(path: String): MediaFileRef? =
        uploadLocks.withLock(path) {
            withContext(dispatcher) {
                openFile(path, uploadsDir / path)
            }
        }

    private fun openFile(
        fileName: String,
        file: Path,
    ): MediaFileRef? =
        if (fileSystem.exists(file)) {
            MediaFile(fileName, file)
        } else {
            null
        }

    /**
     * This is an inner class, so it reads with the outer cache's fileSystem and dispatcher.
     */
    inner class MediaFile(
        private val fileName: String,
        private val file: Path,
    ) : MediaFileHandle {
        override val path = file.toString()

        /**
         * readChunks receives a function that opens the file, rather than a source opened here in
         * the constructor.
         */
        private val source = StreamCopier.readChunks(dispatcher) { fileSystem.source(file) }

        /**
         * Collection happens after the open call has returned, so no stripe lock is held while the
         * bytes are read.
         */
        override suspend fun collect(collector: FlowCollector<ByteString>) {
            source.collect(collector)
        }
    }
}
