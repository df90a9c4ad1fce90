/*
 * Serves image requests that name an Android raw resource. The resource id is parsed from the
 * request URI and the raw resource stream is opened. Its length comes from a separate file
 * descriptor lookup, and both go to the inherited createEncodedImage.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import com.facebook.imagepipeline.request.ImageRequest
import java.io.IOException
import java.util.concurrent.Executor

class LocalResourceFetchProducer(
    executor: Executor,
    pooledByteBufferFactory: PooledByteBufferFactory,
    private val mResources: Resources
) : LocalFetchProducer(executor, pooledByteBufferFactory) {
    
    @Throws(IOException::class)
    override fun getEncodedImage(request: ImageRequest): EncodedImageHolder? {
        return createEncodedImage(
            mResources.openRawResource(parseResourceId(request)),
            getResourceLength(request)
        )
    }

    override fun getProducerName(): String {
        return PRODUCER_NAME
    }

    /**
     * Returns the raw resource's byte length from its AssetFileDescriptor, or -1 when the resource
     * is not found. The descriptor is needed only for the length and is closed whether or not the
     * lookup succeeds.
     */
    private fun getResourceLength(request: ImageRequest): Int {
        var fd: AssetFileDescriptor? = null
        return try {
            fd = mResources.openRawResourceFd(parseResourceId(request))
            fd.length.toInt()
        } catch (e: Resources.NotFoundException) {
            -1
        } finally {
            if (fd != null) {
                try {
                    fd.close()
                } catch (e: IOException) {
                    // ignore exception
                }
            }
        }
    }

    companion object {
        const val PRODUCER_NAME: String = "LocalResourceFetchProducer"

        // The resource id is the uri path without its leading slash
        private fun parseResourceId(request: ImageRequest): Int {
            // For example, a path of "/123" yields 123. A null path throws IllegalStateException,
            // and a non-numeric remainder throws NumberFormatException.
            return checkNotNull(request.getSourceUri().path).substring(1).toInt()
        }
    }
}
