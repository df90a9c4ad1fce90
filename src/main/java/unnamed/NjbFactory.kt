/*
 * Builds Request4 objects from an execution context and token list; the instance create delegates
 * to the static newInstance.
 */
package unnamed

internal class NjbFactory {

  fun create(
    context: ExecutionContext,
    tokens: List<Token>
  ) : Request4 =
      newInstance(context, tokens)

  internal companion object {
    @JvmStatic
    fun create() : NjbFactory = NjbFactory()

    fun newInstance(context: ExecutionContext, tokens: List<Token>) : Request4
        = Request4(context, tokens)
  }
}
