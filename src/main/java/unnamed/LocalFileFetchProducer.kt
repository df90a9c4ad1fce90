/*
 * Serves image requests whose source is a local file: it opens the file as a stream and passes it,
 * with the file's length, to the inherited createEncodedImage. The stream is wrapped by Sentry's
 * file instrumentation.
 */
package unnamed

import com.facebook.imagepipeline.request.ImageRequest
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executor

class LocalFileFetchProducer : LocalFetchProducer {
    constructor(executor: Executor, pooledByteBufferFactory: PooledByteBufferFactory) : super(executor, pooledByteBufferFactory)

    @Throws(IOException::class)
    override fun getEncodedImage(request: ImageRequest): EncodedImageHolder {
        // The source file's string form is used both to open the stream and as the path that
        // Sentry records.
        val uri = request.getSourceFile().toString()
        return createEncodedImage(
            SentryFileInputStream.Factory.create(FileInputStream(uri), uri),
            request.getSourceFile().length().toInt()
        )
    }

    companion object {
        const val PRODUCER_NAME: String = "LocalFileFetchProducer"
    }

    override fun getProducerName(): String {
        return PRODUCER_NAME
    }
}
