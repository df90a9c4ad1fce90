/*
 * Keeps one process-wide instance that owns the picture-in-picture availability tracker, built
 * from the application context and the device's picture-in-picture capability flag from CoreScope.
 * createScope must run before scope or pictureInPictureAvailabilityTracker is read, since scope
 * throws while the instance is null; scopeOrNull lets callers check first.
 */
package ru.brirolor.talk.reactnative

import android.content.Context

import java.util.Objects

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.reactnative.modules.pip.PictureInPictureAvailabilityTracker

internal class ReactNativeScope private constructor(context: Context) {
    val pictureInPictureAvailabilityTracker = PictureInPictureAvailabilityTracker(
        context.applicationContext,
        CoreScope.scope.deviceModule.capabilities.isPictureInPictureSupported,
    )

    companion object {
        private var instance: ReactNativeScope? = null
        val scopeOrNull: ReactNativeScope? get() = instance

        val scope: ReactNativeScope get() = checkNotNull(instance)

        val pictureInPictureAvailabilityTracker: PictureInPictureAvailabilityTracker
            get() = scope.pictureInPictureAvailabilityTracker

        @Synchronized
        fun createScope(context: Context): ReactNativeScope {
            // Later calls return the first instance and ignore the context they pass.
            if (instance == null) {
                instance = ReactNativeScope(context.applicationContext.let(Objects::requireNonNull))
            }
            return requireNotNull(instance)
        }
    }
}
