/*
 * Returns YealinkVendorModule when the manufacturer matches Yealink case-insensitively, and
 * DefaultVendorModule otherwise.
 */
package ru.brirolor.talk.core.device

import android.os.Build
import ru.brirolor.talk.core.device.yealink.YealinkVendorModule
import timber.log.Timber
import unnamed.ApkInstallManager
import java.util.Objects

object VendorModuleFactory {
    fun create(): VendorModule {
        try {
            if (Build.MANUFACTURER.equals("Yealink", ignoreCase = true)) {
                return YealinkVendorModule(Objects.requireNonNull(ApkInstallManager.getInstance()))
            }
        } catch (e: Exception) {
            // A failure here, such as a null ApkInstallManager instance rejected by
            // requireNonNull, is logged, and the default module is used.
            Timber.e(e, "VendorModuleFactory: ошибка определения производителя, fallback на DefaultVendorModule")
        }
        return DefaultVendorModule()
    }
}
