/*
 * Device admin receiver whose companion builds the ComponentName that names this receiver to the
 * system.
 */
package ru.brirolor.talk.kiosk

import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Context

/**
* Приёмник системы Device Administration. Идентификация приложения осуществляется через ComponentName.
*/
class TalkDeviceAdminReceiver : DeviceAdminReceiver() {
    companion object {
        /**
         * Built from the context's package and this class.
         */
        fun getComponentName(context: Context): ComponentName {
            return ComponentName(context, TalkDeviceAdminReceiver::class.java)
        }
    }
}
