/*
 * Injection factory that builds a VideoCompressor from a Context supplied by a provider.
 */
package unnamed

import android.content.Context
import unnamed.Factory
import javax.inject.Provider

class VideoCompressorFactory(private val contextProvider: Provider<Context>) : Factory<VideoCompressor> {
    override fun get(): VideoCompressor {
        // Each call reads the provider again and constructs a new compressor, so nothing is
        // cached.
        return newService(contextProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(contextProvider: Provider<Context>): VideoCompressorFactory {
            return VideoCompressorFactory(contextProvider)
        }

        fun newService(context: Context): VideoCompressor {
            return VideoCompressor(context)
        }
    }
}
