/*
 * Checks how PictureInPictureAvailabilityTracker derives its state. The system feature flag is
 * checked first, then the boolean passed to the constructor, then the app-op for
 * picture-in-picture, which the tracker watches and reports to its listeners. Robolectric shadows
 * set both the feature and the app-op mode.
 */
package ru.brirolor.talk.reactnative.modules.pip

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.reactnative.modules.pip.PictureInPictureAvailabilityTracker.UnavailabilityReason

@RunWith(RobolectricTestRunner::class)
class PictureInPictureAvailabilityTrackerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun availabilityFollowsFeatureDeviceSupportAndTheUsersSetting() {
        // Robolectric reports the feature as absent by default, so MISSING_FEATURE wins even
        // though the second argument is true.
        assertEquals(UnavailabilityReason.MISSING_FEATURE, PictureInPictureAvailabilityTracker(app, true).state.reason)

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        // With the feature present, false as the second argument gives DEVICE_UNSUPPORTED.
        assertEquals(UnavailabilityReason.DEVICE_UNSUPPORTED, PictureInPictureAvailabilityTracker(app, false).state.reason)

        val tracker = PictureInPictureAvailabilityTracker(app, true)
        assertTrue(tracker.isAvailable)
        val seen = mutableListOf<PictureInPictureAvailabilityTracker.State>()
        tracker.addListener { seen += it }

        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // The app-op change reaches the tracker through the main looper; listeners must receive
        // exactly one State, for USER_DISABLED.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tracker.isAvailable)
        assertEquals(listOf(PictureInPictureAvailabilityTracker.State.unavailable(UnavailabilityReason.USER_DISABLED)), seen)
        tracker.dispose()
    }
}
