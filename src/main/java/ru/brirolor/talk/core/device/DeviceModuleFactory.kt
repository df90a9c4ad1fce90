/*
 * Picks a DeviceModule by probing the hardware. Qbic devices get QbicDeviceModule, devices whose
 * ApkInstallManager reports both the sdk and device.role_host features get
 * YealinkKioskDeviceModule, and all others get DefaultDeviceModule.
 */
package ru.brirolor.talk.core.device

import android.os.Build
import io.ktor.client.HttpClient
import ru.brirolor.talk.core.device.qbic.QbicDeviceModule
import ru.brirolor.talk.core.device.yealink.YealinkKioskDeviceModule
import ru.brirolor.talk.core.preferences.TalkPreferences
import timber.log.Timber
import unnamed.ApkInstallManager
import unnamed.YealinkSdk
import java.util.Objects

object DeviceModuleFactory {
    private const val QBIC_MANUFACTURER = "Qbic"

    fun create(
        httpClient: HttpClient,
        talkPreferences: TalkPreferences
    ): DeviceModule {
        // The manufacturer check runs first and outside the try, so a Qbic device never reaches
        // the feature probes.
        if (Build.MANUFACTURER.equals(QBIC_MANUFACTURER, ignoreCase = true)) {
            return QbicDeviceModule(httpClient)
        }
        try {
            if (ApkInstallManager.getInstance().hasFeature("sdk") &&
                ApkInstallManager.getInstance().hasFeature("device.role_host")
            ) {
                return YealinkKioskDeviceModule(
                    Objects.requireNonNull(YealinkSdk.getInstance()),
                    Objects.requireNonNull(ApkInstallManager.getInstance()),
                    talkPreferences
                )
            }
        } catch (e: Exception) {
            // Any exception from the probes, including a null instance rejected by requireNonNull,
            // is logged, and control falls through to the default module.
            Timber.e(e, "DeviceModuleFactory: ошибка определения устройства, fallback на DefaultDeviceModule")
        }
        return DefaultDeviceModule()
    }
}
