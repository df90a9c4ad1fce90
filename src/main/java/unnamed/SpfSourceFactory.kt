/*
 * Adapts an ecn to dcn.a by forwarding a to source.b; create wraps one through gq9.a.
 */
package unnamed

class SpfSourceFactory(
    private val source: ecn,
) : dcn.a {
    override fun a(outgoing: Boolean, context: String): dcn {
        return source.b(outgoing, context)
    }

    companion object {
        @JvmStatic
        fun create(source: ecn): spf {
            return gq9.a(SpfSourceFactory(source))
        }
    }
}
