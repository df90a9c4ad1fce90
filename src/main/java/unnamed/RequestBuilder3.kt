/*
 * withTransform overwrites the transform in place and returns this same builder, allowing chained
 * calls.
 */
package unnamed

class RequestBuilder(
    val body: RequestPayload,
    var transform: RequestTransform?,
    var fallback: SaveTarget? = null
) : ReplyTarget<RequestBuilder> {
    override fun withTransform(transform: RequestTransform): RequestBuilder {
        this.transform = transform
        return this
    }
}
