/*
 * Serves image requests from the app's bundled assets through the Fresco local fetch pipeline. The
 * request URI's path, minus its first character, names the asset. That asset is opened as a stream
 * and passed to the base class with its length. The length comes from a file descriptor and is -1
 * when one can't be opened.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import com.facebook.common.memory.PooledByteBufferFactory
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.LocalFetchProducer
import com.facebook.imagepipeline.request.ImageRequest
import java.io.IOException
import java.util.concurrent.Executor

/**
 *  Fetch producer that reads images from the app's assets.
 */
class LocalAssetProducer(executor: Executor, pooledByteBufferFactory: PooledByteBufferFactory, private val assetManager: AssetManager) : LocalFetchProducer(executor, pooledByteBufferFactory) {
  @Throws(IOException::class)
  override fun getEncodedImage(request: ImageRequest): EncodedImage =
     getEncodedImage(assetManager.open(assetPathOf(request), AssetManager.ACCESS_STREAMING), getLength(request))

  override fun getProducerName() = "LocalAssetFetchProducer"

  private fun getLength(request: ImageRequest): Int {
    var length: Int
    var fd: AssetFileDescriptor? = null
    try {
      fd = assetManager.openFd(assetPathOf(request))
      length = fd.length
          .toInt()
    } catch (e: IOException) {
      // The -1 length still lets the streamed read go ahead.
      length = -1
    } finally {
      try {
        fd?.close()
      } catch (ioe: IOException) {
        // closing failures are ignored
      }
    }
    return length
  }
  companion object {
    /**
     * Drops the leading slash, so a URI path "/img/a.png" becomes the relative asset name
     * "img/a.png".
     */
    private fun assetPathOf(request: ImageRequest): String = request.getSourceUri().path
        .substring(1)
  }
}
