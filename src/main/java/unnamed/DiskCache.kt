package unnamed

import android.os.StatFs
import java.io.Closeable
import java.io.File
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * A cache that keeps each entry as a data file and a metadata file on a [FileSystem].
 */
interface DiskCache {

    /**
     * Returns a [Snapshot] of the entry named [key], from which the entry's data can be read.
     */
    operator fun get(key: String): Snapshot?

    /**
     * Returns an [Editor] for the entry named [key].
     */
    fun edit(key: String): Editor?

    /**
     * Clears the cache.
     */
    fun clear()

    /**
     * @return The [FileSystem] instance that is used to manage file IO.
     */
    val fileSystem: FileSystem

    /**
     * A snapshot of the values for an entry.
     */
    interface Snapshot : Closeable {

        /**
         * Returns the data file.
         */
        val data: Path

        /**
         * Returns the metadata file.
         */
        val metadata: Path

        /**
         * Returns an editor for this snapshot's entry.
         */
        fun edit(): Editor?

        override fun close()
    }

    /**
     * An editor for a cache entry.
     */
    interface Editor {

        /**
         * Returns the metadata file.
         */
        val metadata: Path

        /**
         * Returns the data file.
         */
        val data: Path

        /**
         * Commits this edit and returns a snapshot of the entry.
         */
        fun commitAndOpenSnapshot(): Snapshot?

        /**
         * Aborts this edit.
         */
        fun abort()
    }

    class Builder {

        internal var directory: Path? = null
        /**
         * A positive percentage takes precedence. maxSizeBytes applies only when this is zero or
         * less.
         */
        internal var maxSizePercent = 0.02 // 2%
        internal var minimumMaxSizeBytes: Long = 10L * 1024 * 1024 // 10MB
        internal var maximumMaxSizeBytes: Long = 250L * 1024 * 1024 // 250MB
        internal var maxSizeBytes: Long = 0
        internal var fileSystem = FileSystem.SYSTEM
        internal var cleanupDispatcher = defaultDiskDispatcher()

        /**
         * Set the directory to use to store the cache's data.
         */
        fun directory(directory: File) = apply {
            this.directory = directory.toOkioPath()
        }

        /**
         * Set the directory to use to store the cache's data.
         */
        fun directory(directory: Path) = apply {
            this.directory = directory
        }

        fun build(): DiskCache {
            // The directory must have been set.
            val directory = checkNotNull(directory) { "directory == null" }

            // Size the cache from the space on the directory's volume, within the bounds.
            val maxSize = when {
                // Example: a 64 GB volume at 0.02 gives about 1.28 GB, clamped to 250 MB. A 200 MB
                // volume gives 4 MB, raised to 10 MB.
                maxSizePercent > 0 -> try {
                    val path = directory.toFile()
                    // Creates the directory so StatFs has an existing path to query. The result is
                    // ignored, because a failure below falls back to the minimum.
                    path.mkdir()
                    val stats = StatFs(path.absolutePath)
                    val size = maxSizePercent * stats.blockCountLong * stats.blockSizeLong

                    // The cast truncates the fractional bytes before clamping to the bounds.
                    size.toLong().coerceIn(minimumMaxSizeBytes, maximumMaxSizeBytes)
                } catch (e: Exception) {
                    // Any failure while reading the volume stats gives the lower bound rather than
                    // failing the build.
                    minimumMaxSizeBytes
                }
                else -> maxSizeBytes
            }
            return DiskCacheImpl(
                maxSize = maxSize,
                directory = directory,
                fileSystem = fileSystem,
                cleanupDispatcher = cleanupDispatcher,
            )
        }
    }
}
