/*
 * Declares vendor flags for file download and gadget mode and a factory for the app installer.
 */
package ru.brirolor.talk.core.device

import ru.brirolor.talk.data.file.AppInstaller

interface VendorModule {
    val isFileDownloadSupported: Boolean
    val isGadgetModeSupported: Boolean

    fun createAppInstaller(): AppInstaller
}
