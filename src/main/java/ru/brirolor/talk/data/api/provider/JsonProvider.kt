/*
 * Builds a new b_2 instance, the type HttpClientProvider takes, on each get() call.
 */
package ru.brirolor.talk.data.api.provider

import P8.b
import P8.b_2

class JsonProvider {

    fun get(): b_2 = b {
        g(true)
        f(true)
        i(false)
    }
}
