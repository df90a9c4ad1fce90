package ru.brirolor.talk.core.updatemanager.mdm

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.R

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val dialogs = UpdateDialog(activity)

    private fun shown() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    @Test
    fun availableUpdateDownloadsThenErrorRetries() {
        var downloads = 0
        dialogs.showUpdateAvailableDialog { downloads++ }
        assertEquals(activity.getString(R.string.update_minor_title), shown().findViewById<TextView>(R.id.updateTitle)!!.text)
        shown().findViewById<Button>(R.id.updateButton)!!.performClick()
        assertEquals(1, downloads)

        dialogs.showDownloadingDialog()
        val progress = shown()
        assertFalse(progress.behavior.isHideable)
        assertEquals(activity.getString(R.string.update_progress_title), progress.findViewById<TextView>(R.id.updateTitle)!!.text)

        var retries = 0
        dialogs.showErrorDialog { retries++ }
        assertFalse(progress.isShowing)
        val error = shown()
        error.findViewById<Button>(R.id.retryButton)!!.performClick()
        assertEquals(1, retries)
        assertFalse(error.isShowing)
    }

    @Test
    fun laterClosesTheSheet() {
        dialogs.showUpdateAvailableDialog { }
        val sheet = shown()
        sheet.findViewById<Button>(R.id.laterButton)!!.performClick()
        assertFalse(sheet.isShowing)
    }
}
