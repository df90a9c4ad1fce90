package uniffi.wysiwyg_composer

import co.touchlab.kermit.Logger

// Kermit's logger under the member name the converters call.
internal fun Logger.Companion.error(message: String, e: Throwable) = e(message, e)
