package ru.brirolor.talk.core.network

import unnamed.g5a
import unnamed.r6a
import unnamed.u4a

internal class JsonProvider {

    /**
     * Only these three flags differ from the defaults of the builder.
     */
    private fun configureJsonOptions(jsonOptions: g5a) {
        jsonOptions.apply {
            i(true)
            h(true)
            l(false)
        }
    }

    fun get(): u4a = r6a.b(null, { configureJsonOptions(it) }, 1, null)
}
