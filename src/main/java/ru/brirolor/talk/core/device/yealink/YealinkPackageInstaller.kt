/*
 * Installs an APK by handing its path and a callback to the Yealink ApkInstallManager.
 * installPackage reports nothing back to its caller. Failure codes from the callback and
 * exceptions thrown by the call are only logged.
 */
package ru.brirolor.talk.core.device.yealink

import android.content.Context

import ru.brirolor.talk.data.file.AppInstaller

import timber.log.Timber

import unnamed.ApkInstallManager
import unnamed.InstallCallback

/**
 * Установка APK через Yealink SDK (`ApkInstallManager.installApp`).
 */
class YealinkPackageInstaller(
    private val ylDeviceManager: ApkInstallManager,
) : AppInstaller {
    override fun installPackage(context: Context, apkPath: String) {
        try {
            ylDeviceManager.installApp(apkPath, object : InstallCallback() {
                // The integer reason is logged exactly as the SDK reports it.
                override fun onFailure(reason: Int) {
                    Timber.e("installApp onFailure reason=$reason")
                }

                override fun onSuccess() {
                    // Дополнительной обработки здесь не требуется.
                }
            })
        } catch (e: Exception) {
            // Catching the exception keeps an SDK error from escaping installPackage.
            Timber.e(e, "ошибка вызова SDK installApp")
        }
    }
}
