/*
 * Decodes a bundled asset into a BitmapRegionDecoder, keeping an optional preview image next to
 * the asset path.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapRegionDecoder
import java.io.InputStream

data class AssetImageSource(
  val asset: AssetPath,
  override val preview: PlatformImage?,
) : ImageSource {
  /**
   * ACCESS_RANDOM asks the asset manager for a stream that can seek, which region decoding needs.
   */
  fun Context.openAsset(): InputStream =
    assets
      .open(asset.path, AssetManager.ACCESS_RANDOM)

  override suspend fun decode(context: Context): BitmapRegionDecoder {
    // use closes the stream once the decoder is built, and also when check throws
    // IllegalStateException.
    return context.openAsset().use { assetStream ->
      check(assetStream is AssetManager.AssetInputStream) { "BitmapRegionDecoder won't be able to optimize reading of this asset" }
      BitmapRegionDecoder.newInstance(assetStream, false)
    }
  }
}
