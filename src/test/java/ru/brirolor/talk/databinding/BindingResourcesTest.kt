/*
 * Pins the resource ids of the main layout and one string to fixed numbers and reads them back
 * through a themed context.
 */
package ru.brirolor.talk.databinding

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brirolor.talk.R

@RunWith(RobolectricTestRunner::class)
class BindingResourcesTest {
    /**
     * The context wraps the application in the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Talk)

    @Test
    fun compiledResourcesCarryTheFirstCommitIds() {
        // The comparison is against fixed numbers, so any resource change that renumbers this
        // layout or string fails these checks.
        assertEquals(0x7f0d001d, R.layout.activity_main)
        assertEquals("ru.brirolor.talk:layout/activity_main", context.resources.getResourceName(0x7f0d001d))
        assertEquals("Retry", context.getString(0x7f12039f))
    }
}
