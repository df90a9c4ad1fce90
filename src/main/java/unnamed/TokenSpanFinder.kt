/*
 * Static parsers that each look at the token at an iterator position and, if a delimited run
 * starts there, return an xhb holding the cursor where the run ended and one span from the start
 * index to the cursor index plus one, tagged with an rzb value; otherwise they return null. The
 * two bracket parsers also feed each inner index to an mcg through b() and pass its a() result as
 * a third argument.
 */
package unnamed

/**
 * Определяет начало/конец токенов, чтобы соответствующие элементы можно было стилизовать
 */
abstract class TokenSpanFinder {

    companion object {
        /**
         * Диапазон либо в угловых скобках (от m0c.l до m0c.m), либо без них до пробела;
         * без угловых скобок допускается одна незакрытая пара m0c.h / m0c.i
         */
        fun parseAngleBracketedOrPlain(iterator: svl.a): xhb?
        {
            // A run cannot start on m0c.q or on m0c.i.
            if (iterator.h() == m0c.q || iterator.h() == m0c.i) return null
            var cursor = iterator
            val start = cursor.e()
            // end is true when the run opens with m0c.l; that token is skipped, and the loop then
            // stops only at m0c.m or at end of input, with no m0c.h tracking.
            val end = cursor.h() == m0c.l
            if (end) cursor = cursor.a()
            var isMiddle = false
            while (cursor.h() != null && (!end || cursor.h() != m0c.m)) {
                // Plain mode looks one token ahead: it stops on the current token when
                // azi.a.c(cursor, 1) holds or nothing follows, and stops before an m0c.i unless an
                // m0c.h is open, which that m0c.i then closes.
                if (!end) {
                    if (cursor.h() == m0c.h) {
                        // A second m0c.h while one is open stops the scan, and the isMiddle check
                        // below turns that into null.
                        if (isMiddle) break
                        isMiddle = true
                    }

                    val next = cursor.j(1)
                    if (azi.a.c(cursor, 1) || next == null) break
                    if (next == m0c.i) {
                        if (!isMiddle) break
                        isMiddle = false
                    }
                }
                cursor = cursor.a()
            }
            // Null when input ran out, as with an angle run that has no m0c.m, or when an m0c.h
            // stayed open; otherwise the span includes the token under cursor.
            return if (cursor.h() == null || isMiddle) {
                null
            } else {
                xhb(
                    cursor,
                    listOf(
                        yyi.a(
                            start..(cursor.e() + 1),
                            rzb.p
                        )
                    )
                )
            }
        }

        /**
         * Непустой диапазон от m0c.j до m0c.k без вложенных m0c.j
         */
        fun parseFlatBrackets(iterator: svl.a): xhb?
        {
            if (iterator.h() != m0c.j) return null
            val start = iterator.e()
            val link = mcg()
            var cursor = iterator.a()
            // Stops at the first m0c.k, at end of input, or on a nested m0c.j after recording its
            // index; only the m0c.k case yields a result.
            while (cursor.h() != m0c.k && cursor.h() != null) {
                link.b(cursor.e())
                if (cursor.h() == m0c.j) break
                cursor = cursor.a()
            }
            return if (cursor.h() == m0c.k) {
                val end = cursor.e()
                // With m0c.j at index 4 and m0c.k at 5, end == start + 1 and the result is null;
                // m0c.k at 9 gives the span 4..10.
                if (end == start + 1) null else xhb(
                    cursor,
                    listOf(
                        yyi.a(
                            start..(end + 1),
                            rzb.o
                        )
                    ),
                    link.a()
                )
            } else null
        }

        /**
         * Диапазон от m0c.j до парной m0c.k с учётом вложенности
         */
        fun parseNestedBrackets(iterator: svl.a): xhb?
        {
            if (iterator.h() != m0c.j) return null
            val startIndex = iterator.e()
            val builder = mcg()
            // Counts the opening m0c.j; the decrement in the loop condition runs only when the
            // token is m0c.k.
            var openBrackets = 1
            var cursor = iterator.a()
            // Trace for m0c.j a m0c.j b m0c.k c m0c.k: the inner m0c.j raises the count to 2, the
            // first m0c.k drops it to 1 and is recorded, and the second m0c.k reaches 0 and ends
            // the loop.
            while (cursor.h() != null && (cursor.h() != m0c.k || --openBrackets != 0)) {
                builder.b(cursor.e())
                if (cursor.h() == m0c.j) openBrackets++
                cursor = cursor.a()
            }
            // An unbalanced run reaches end of input and gives null; unlike parseFlatBrackets,
            // empty brackets are accepted.
            return if (cursor.h() == m0c.k) {
                val endIndex = cursor.e() + 1
                xhb(
                    cursor,
                    listOf(
                        yyi.a(
                            startIndex..endIndex,
                            rzb.r
                        )
                    ),
                    builder.a()
                )
            } else {
                null
            }
        }

        /**
         * Диапазон в одинаковых кавычках (m0c.f или m0c.g) либо от m0c.h до m0c.i
         */
        fun parseQuotedOrParenthesized(iterator: svl.a): xhb? {
            if (iterator.h() == m0c.q) return null
            val start = iterator.e()
            // m0c.f and m0c.g close with the same token, m0c.h closes with m0c.i, and any other
            // start gives null.
            val searchStyle = when (iterator.h()) {
                m0c.f -> iterator.h()
                m0c.g -> iterator.h()
                m0c.h -> m0c.i
                else -> return null
            }
            var cursor = iterator.a()
            // No nesting: the first closing token ends the run, and a closing token right after
            // the start yields a two-token span.
            while (cursor.h() != null && cursor.h() != searchStyle) {
                cursor = cursor.a()
            }
            return if (cursor.h() != null) {
                xhb(
                    cursor,
                    listOf(
                        yyi.a(
                            start..(cursor.e() + 1),
                            rzb.q
                        )
                    )
                )
            } else {
                null
            }
        }
    }
}
