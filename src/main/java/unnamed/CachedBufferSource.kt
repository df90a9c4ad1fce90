package unnamed

import java.io.File

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

/**
 * Caches [source] in a temporary file to minimize future access.
 */
internal class CachedBufferSource(
  private var source: BufferedSource?,
  private var cacheDirectoryProvider: (() -> File)?,
  override val listener: Listener,
) : CacheSource() {
  private var closed: Boolean = false
  private var cachedPath: Path? = null

  private fun checkNotClosed() {
    check(!closed) {
      "closed"
    }
  }

  private fun createCachePath(): Path {
    val directory: File = cacheDirectoryProvider!!.invoke()
    if (!directory.isDirectory) {
      throw IllegalStateException("cacheDirectory must be a directory.")
    }

    val tempFile = File.createTempFile("tmp", null, directory)
    return tempFile.toOkioPath()
  }

  fun fileSystem(): FileSystem = FileSystem.SYSTEM

  @Synchronized override fun requireCachedPath(): Path {
    checkNotClosed()
    cachedPath?.let { return it }

    // We don't have a cache file to return. Perform a fetch from the source to get one.
    val newCachePath = createCachePath()

    fileSystem().sink(newCachePath).buffer().use {
      it.writeAll(source!!)
    }
    // writeAll consumed the original source, so it is dropped and the directory provider is no
    // longer needed.
    source = null
    cachedPath = newCachePath
    cacheDirectoryProvider = null
    return newCachePath
  }

  /**
   * Closes any open source and deletes the cache file; later calls that check for closed throw.
   */
  @Synchronized override fun close() {
    closed = true
    source?.closeQuietly()
    cachedPath?.let {
      fileSystem().delete(it)
    }
  }

  @Synchronized override fun cachedPathOrNull(): Path? {
    checkNotClosed()
    return cachedPath
  }

  @Synchronized override fun openSource(): BufferedSource {
    checkNotClosed()

    // Until the cache is written, the original source is returned as is.
    val delegateSource = this.source
    if (delegateSource != null) {
      return delegateSource
    }

    // We already fetched the item into the cache. Return a new stream for that item.
    val newSource = fileSystem().source(cachedPath!!).buffer()

    // Stored so close() closes it and later calls return this same stream.
    this.source = newSource
    return newSource
  }
}
