/*
 * Checks the manifest registration and behaviour of the app's update receiver and its device-admin
 * receiver. A package-replaced broadcast must relaunch the main activity in a new, cleared task.
 * Any other broadcast must start nothing.
 */
package ru.brirolor.talk.webview.features.kiosk

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.R
import ru.brirolor.talk.kiosk.TalkDeviceAdminReceiver

@RunWith(RobolectricTestRunner::class)
class UpdateReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packageReplacedRelaunchesTheAppAndOtherBroadcastsDoNothing() {
        // Exactly one receiver in this package must answer the package-replaced broadcast.
        val receivers = app.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName), 0)
        assertEquals(listOf(UpdateReceiver::class.java.name), receivers.map { it.activityInfo.name })

        // A broadcast of another kind must leave the started-activity queue empty.
        UpdateReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(app).nextStartedActivity)

        UpdateReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        val started = shadowOf(app).nextStartedActivity
        // The activity is named by its class-name string, so the check does not depend on the
        // class being loadable here.
        assertEquals(ComponentName(app, "ru.brirolor.talk.MainActivity"), started.component)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Only these two bits are compared, so other flags on the intent do not fail the check.
        assertEquals(flags, started.flags and flags)
    }

    @Test
    fun deviceAdminReceiverIsRegisteredWithItsPolicies() {
        // Without GET_META_DATA, the returned info carries no meta-data bundle to read the
        // policies from.
        val info = app.packageManager.getReceiverInfo(TalkDeviceAdminReceiver.getComponentName(app), PackageManager.GET_META_DATA)
        assertEquals("android.permission.BIND_DEVICE_ADMIN", info.permission)
        // The device-admin meta-data must point at the policy XML resource.
        assertEquals(R.xml.device_admin_receiver, info.metaData.getInt("android.app.device_admin"))
    }
}
