package net.alvetra.trixnity.proxy.msg.exceptions

import io.ktor.http.HttpStatusCode
import net.alvetra.trixnity.client.media.MediaException
import net.folivo.trixnity.core.ErrorResponse
import net.alvetra.trixnity.core.MatrixServerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerErrorMapperTest {
    private fun mapped(e: Throwable) = runCatching { a.a(e) }.exceptionOrNull()!!

    @Test
    fun serverAnswersBecomeMessengerErrors() {
        val limited = mapped(MatrixServerException(HttpStatusCode.TooManyRequests, ErrorResponse.LimitExceeded("slow down", 1000)))
        assertTrue(limited is MessengerException.TooManyRequests)
        assertEquals("slow down", limited.message)

        val forbidden = MatrixServerException(HttpStatusCode.Forbidden, ErrorResponse.Forbidden("no"))
        val generic = mapped(forbidden) as MessengerException.Generic
        assertSame(forbidden, generic.cause)

        val media = MediaException("gone")
        assertSame(media, (mapped(media) as MessengerException.Media).exception)
        val already = MessengerException.TooManyRequests(null)
        assertSame(already, mapped(already))
    }
}
