/*
 * Builds a client on every get() call by installing four blocks in order: Timber logging, the
 * injected json instance, three values of 30000, and a fourth with fixed arguments. Nothing is
 * cached, so each call runs the whole build again.
 */
package ru.brirolor.talk.data.api.provider

import A7.c_2
import B7.a_2
import C7.d_2
import C7.f_2
import E7.b
import I7.o
import M7.b
import P8.b_2
import timber.log.Timber
import u7.a

class HttpClientProvider(private val json: b_2) {

    fun get(): u7.a_2 = a(y7.a_2) {
        l(true)

        g(f_2) {
            f(object : d_2 {
                override fun log(message: String) {
                    // Each message the client passes to log() goes to Timber together with the
                    // KTOR string.
                    Timber.f("KTOR").d(message)
                }
            })
            e(C7.b_2.ALL)
        }

        g(a_2) {
            b(json)
        }

        g(io.ktor.client.plugins.f_2) {
            f(30000L)
            g(30000L)
            h(30000L)
        }

        g(c_2) {
            b(o.h(), I7.b_2.a_2.a())
        }
    }

    companion object {
        /**
         * As a const val, this address is inlined at compile time into any code that reads it.
         */
        const val ENDPOINT_APP_KTALK = "https://app.meet.example"
    }
}
