package net.alvetra.trixnity.proxy.msg.session.login

import co.touchlab.kermit.Logger

/** Kermit's `e`, under the name LoginUseCase calls. */
internal fun Logger.error(throwable: Throwable, message: () -> String) = e(throwable, message = message)
