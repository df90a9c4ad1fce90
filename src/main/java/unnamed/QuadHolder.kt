/*
 * Keyed content holder that returns its key and its start, middle and optional end transforms
 * exactly as passed to the constructor, with the end transform defaulting to null.
 */
package unnamed

internal class QuadHolder(
    private val key: Any,
    private val startContent: TransformFunction,
    private val middleContent: TransformFunction,
    private val endContent: TransformFunction? = null,
) : KeyedContent {

    override fun getStartContent(): TransformFunction = startContent

    override fun getEndContent(): TransformFunction? = endContent

    override fun getMiddleContent(): TransformFunction = middleContent

    override fun getKey(): Any = key

}
