/*
 * Holds a read-only bundle of image decoding and caching settings around an Android Context, with
 * defaults for every value except the context. copy builds a new instance with chosen values
 * replaced, and equals and hashCode cover all fifteen properties, so two option sets holding the
 * same values compare equal and hash alike.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

/**
 * A set of image loading options.
 */
class ImageOptions(
    val context: Context,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = defaultColorSpace(),
    val scale: ViewSize = ViewSize.ZERO,
    val precision: Precision = Precision.FIT,
    val allowInexactSize: Boolean = false,
    val allowRgb565: Boolean = false,
    val premultipliedAlpha: Boolean = true,
    val diskCacheKey: String? = null,
    val headers: Headers = defaultHeaders(),
    val parameters: Parameters = Parameters.Companion.EMPTY,
    val tags: Tags = Tags.Companion.EMPTY,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED
) {

    /**
     * Every parameter defaults to this instance's current value, so callers name only the settings
     * they change; a new ImageOptions is returned and this one is left unchanged.
     */
    fun copy(
        context: Context = this.context,
        config: Bitmap.Config = this.config,
        colorSpace: ColorSpace? = this.colorSpace,
        scale: ViewSize = this.scale,
        precision: Precision = this.precision,
        allowInexactSize: Boolean = this.allowInexactSize,
        allowRgb565: Boolean = this.allowRgb565,
        premultipliedAlpha: Boolean = this.premultipliedAlpha,
        diskCacheKey: String? = this.diskCacheKey,
        headers: Headers = this.headers,
        parameters: Parameters = this.parameters,
        tags: Tags = this.tags,
        memoryCachePolicy: CachePolicy = this.memoryCachePolicy,
        diskCachePolicy: CachePolicy = this.diskCachePolicy,
        networkCachePolicy: CachePolicy = this.networkCachePolicy
    ): ImageOptions = ImageOptions(
        context, config, colorSpace, scale, precision, allowInexactSize, allowRgb565,
        premultipliedAlpha, diskCacheKey, headers, parameters, tags, memoryCachePolicy,
        diskCachePolicy, networkCachePolicy
    )

    /**
     * The identity check returns early; otherwise other must be an ImageOptions whose every
     * property matches by ==, which treats two null colorSpace or diskCacheKey values as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageOptions &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            scale == other.scale &&
            precision == other.precision &&
            allowInexactSize == other.allowInexactSize &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            diskCacheKey == other.diskCacheKey &&
            headers == other.headers &&
            parameters == other.parameters &&
            tags == other.tags &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds each property into the running result as 31 * result + hash, in constructor order,
     * with a null colorSpace or diskCacheKey contributing 0; with only two properties hashing to 2
     * and 3 this would give 31 * 2 + 3 = 65. A property added to equals must be added here too, or
     * equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
