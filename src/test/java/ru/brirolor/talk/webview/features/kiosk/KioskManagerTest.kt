package ru.brirolor.talk.webview.features.kiosk

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.kiosk.TalkDeviceAdminReceiver
import ru.brirolor.talk.startMainScope

@RunWith(RobolectricTestRunner::class)
class KioskManagerTest {
    @Test
    fun kioskModeLocksTheTaskOnlyAsDeviceOwner() {
        startMainScope()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val policies = activity.getSystemService(DevicePolicyManager::class.java)
        val tasks = activity.getSystemService(ActivityManager::class.java)
        val kiosk = KioskManager(activity, CoreScope.scope.talkPreferences)

        // Without device owner rights nothing changes.
        kiosk.enableKioskMode()
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, tasks.lockTaskModeState)

        shadowOf(policies).setDeviceOwner(TalkDeviceAdminReceiver.getComponentName(activity))
        kiosk.enableKioskMode()
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, tasks.lockTaskModeState)
        assertTrue(policies.isLockTaskPermitted(activity.packageName))

        kiosk.disableKioskMode()
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, tasks.lockTaskModeState)
        assertFalse(CoreScope.scope.talkPreferences.isGadgetControllerWithDeviceOwner)
    }
}
