package ru.brirolor.talk.core.network

import io.ktor.client.plugins.DefaultRequest
import timber.log.Timber

import unnamed.b79
import unnamed.br5
import unnamed.fob
import unnamed.h49
import unnamed.hi4
import unnamed.hk
import unnamed.j39
import unnamed.j8a
import unnamed.kym
import unnamed.mlb
import unnamed.pnb
import unnamed.r39
import unnamed.sh4
import unnamed.u4a
import unnamed.v49
import unnamed.vh4
import unnamed.y69

internal class HttpClientProvider(
    private val json: u4a,
) {

    companion object {

        internal const val ENDPOINT_APP_KTALK = "https://app.conference.example"

        // Currently not installed on the client.
        private fun configureLogging(httpLoggingConfig: fob) {
            httpLoggingConfig.g(object : pnb {
                override fun log(message: String) {
                    Timber.tag("KTOR").d(message)
                }
            })
            httpLoggingConfig.f(mlb.ALL)
        }

        fun configureContentNegotiation(json: u4a, contentNegotiationConfig: sh4) {
            // Registers the shared u4a instance with content negotiation so requests and responses
            // use the same settings as the rest of the app.
            j8a.c(contentNegotiationConfig, json, null, 2, null)
        }

        fun configureTimeouts(timeouts: y69) {
            // One 30 000 ms value is applied to all three timeout settings, so each is 30 seconds.
            timeouts.apply {
                val ms = 30_000L
                e(ms)
                f(ms)
                g(ms)
            }
        }

        fun configureClientPlugin(config: DefaultRequest.DefaultRequestBuilder) {
            kym.b(
                config,
                v49.a.j(),
                hi4.a.a.b(),
            )
        }

        /**
         * Order here is the order plugins are installed on the builder; each block configures only
         * its own plugin.
         */
        fun r39<*>.installPlugins(json: u4a) {
            o(true)
            k(vh4.g()) {
                configureContentNegotiation(json, this)
            }
            k(b79.m()) {
                configureTimeouts(this)
            }
            k(br5.b_4) {
                configureClientPlugin(this)
            }
        }
    }

    /**
     * Builds a new client on every call, all carrying the plugins above and the json passed in.
     */
    fun get(): j39 = h49.c(hk.a) {
        installPlugins(json)
    }
}
