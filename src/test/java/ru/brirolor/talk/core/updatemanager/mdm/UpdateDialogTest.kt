/*
 * Shows the update-available sheet through UpdateDialog and checks that its later button dismisses
 * the sheet.
 */
package ru.brirolor.talk.core.updatemanager.mdm

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.R

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    /**
     * JUnit builds a fresh test instance per test, so each test gets its own resumed activity and
     * dialog helper.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val dialogs = UpdateDialog(activity)

    private fun shown() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    @Test
    fun laterClosesTheSheet() {
        // The update callback is left empty because only the later button is tested.
        dialogs.showUpdateAvailableDialog { }
        val sheet = shown()
        sheet.findViewById<Button>(R.id.laterButton)!!.performClick()
        assertFalse(sheet.isShowing)
    }
}
