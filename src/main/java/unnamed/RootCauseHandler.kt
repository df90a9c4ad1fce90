/*
 * An error handler that hands its base handler the result of ErrorUtils.unwrap instead of the
 * throwable it received.
 */
package unnamed

class RootCauseHandler : BaseHandler() {

    override fun handleError(e: Throwable): Boolean {
        return super.handleError(ErrorUtils.unwrap(e))
    }

    companion object {
        @JvmStatic
        fun create(): RootCauseHandler {
            return RootCauseHandler()
        }
    }
}
