package unnamed

/**
 * Variants a and b return content unchanged; c and d return an fmb wrapping content with the id
 * passed to n91.c.
 */
suspend fun transformResult(content: g0e, channel: pa1): Any {
    return when (content) {
        is g0e.a -> {
            val bs = content.e()
            ta1.i(channel, bs)
            channel.d()
            content
        }

        is g0e.c -> {
            val id = f91()
            n91.c(content.e(), channel, id)
            fmb(content, id)
        }

        is g0e.d -> {
            val id = f91()
            n91.c(launchAsFlow(content), channel, id)
            fmb(content, id)
        }

        is g0e.b -> {
            channel.d()
            content
        }
    }
}

/**
 * Runs the content's writer in a detached coroutine and returns the channel it writes to.
 */
fun launchAsFlow(d: g0e.d): t91 {
    return ta1.m(wp8, mi6.a()) { d.e(a()) }.b()
}
