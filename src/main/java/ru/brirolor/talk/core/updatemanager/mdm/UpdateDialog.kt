/*
 * Shows one of three bottom-sheet dialogs for an app update flow: an offer to download, a
 * non-cancelable progress spinner, and an error with an optional retry. Each public show method
 * passes a layout and a setup lambda to showBottomSheetDialog. That method first clears any dialog
 * and animation still held, then inflates the layout and lets the lambda wire buttons or start the
 * spinner. It then builds, stores and shows the new sheet. The currentDialog and currentAnimation
 * fields are the state that dismiss clears, so each new step replaces the previous sheet instead
 * of stacking on it.
 */
package ru.brirolor.talk.core.updatemanager.mdm

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.brirolor.talk.R

/**
 * Holds the Activity that inflates the layouts, loads the animation and hosts the sheet; nothing
 * is shown once that Activity is finishing or destroyed.
 */
class UpdateDialog(private val activity: Activity) {

    /**
     * The sheet currently on screen, or null; only one is kept, and each show call replaces it.
     */
    private var currentDialog: BottomSheetDialog? = null
    /**
     * The rotation started by the progress dialog, kept so dismiss can cancel it; it stays null
     * while the other two dialogs are shown.
     */
    private var currentAnimation: Animation? = null

    /**
     * Repeated calls do nothing more: with nothing showing, both null-checks skip and the fields
     * stay null.
     */
    fun dismiss() {
        currentDialog?.dismiss()
        currentDialog = null
        currentAnimation?.cancel()
        currentAnimation = null
    }

    fun showUpdateAvailableDialog(onDownload: () -> Unit) {
        showBottomSheetDialog(
            layoutResId = R.layout.dialog_update,
            cancelable = true
        ) { view ->
            bindUpdateAvailableButtons(onDownload, this, view)
        }
    }

    /**
     * The sheet is not cancelable, so back presses and outside taps leave it open until dismiss or
     * another show call replaces it.
     */
    fun showDownloadingDialog() {
        showBottomSheetDialog(
            layoutResId = R.layout.dialog_update_progress,
            cancelable = false
        ) { view ->
            startProgressAnimation(this, view)
        }
    }

    /**
     * With a null onRetry, the retry button only closes the sheet.
     */
    fun showErrorDialog(onRetry: (() -> Unit)?) {
        showBottomSheetDialog(
            layoutResId = R.layout.dialog_update_error,
            cancelable = true
        ) { view ->
            bindErrorButtons(this, onRetry, view)
        }
    }

    private fun showBottomSheetDialog(
        @LayoutRes layoutResId: Int,
        cancelable: Boolean,
        setupContent: (View) -> Unit
    ) {
        // Проверяем состояние Activity
        if (activity.isFinishing || activity.isDestroyed) {
            // Nothing is dismissed or created in this case, so any earlier dialog stays as it was.
            return
        }

        // This must run before setupContent, because the progress setup stores its new animation
        // in currentAnimation, and a dismiss after that would cancel it.
        dismiss()

        // Inflated with no parent, so the setup lambda can reach the views before the dialog
        // exists.
        val view = LayoutInflater.from(activity).inflate(layoutResId, null)
        setupContent(view)

        // Creating and configuring the dialog
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)

        // The behavior is adjusted each time the dialog is shown, not at construction.
        dialog.setOnShowListener { dialogInterface ->
            configureBottomSheet(dialog, cancelable, dialogInterface)
        }

        // We save the current dialog
        currentDialog = dialog

        dialog.show()
    }

    private fun configureBottomSheet(
        dialog: BottomSheetDialog,
        cancelable: Boolean,
        dialogInterface: DialogInterface?
    ) {
        // Opens the sheet fully expanded; a non-cancelable sheet is also made non-hideable, so it
        // cannot be swiped away.
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = cancelable
        }
    }

    private fun bindUpdateAvailableButtons(
        onDownload: () -> Unit,
        dialogManager: UpdateDialog,
        view: View
    ) {
        // Download runs onDownload without dismissing; the sheet stays until the caller shows the
        // next dialog or calls dismiss.
        view.findViewById<Button>(R.id.updateButton)?.setOnClickListener {
            onUpdateClicked(onDownload, it)
        }
        view.findViewById<Button>(R.id.laterButton)?.setOnClickListener {
            onUpdateLaterClicked(dialogManager, it)
        }
    }

    private fun bindErrorButtons(
        dialogManager: UpdateDialog,
        onRetry: (() -> Unit)?,
        view: View
    ) {
        view.findViewById<Button>(R.id.retryButton)?.setOnClickListener {
            onRetryClicked(dialogManager, onRetry, it)
        }
        view.findViewById<Button>(R.id.laterButton)?.setOnClickListener {
            onErrorLaterClicked(dialogManager, it)
        }
    }

    private fun startProgressAnimation(dialogManager: UpdateDialog, view: View) {
        // If the layout has no progress image, no animation starts and currentAnimation stays null
        // from the earlier dismiss.
        val imageView = view.findViewById<ImageView>(R.id.progressCircular) ?: return
        val animation = AnimationUtils.loadAnimation(
            dialogManager.activity, R.anim.rotate_progress
        )
        // Stored so that a later dismiss or show call can cancel the spinner.
        dialogManager.currentAnimation = animation
        imageView.startAnimation(animation)
    }

    // Обработчики нажатий

    private fun onUpdateClicked(onDownload: () -> Unit, view: View) = onDownload()

    private fun onUpdateLaterClicked(dialogManager: UpdateDialog, view: View) =
        dialogManager.dismiss()

    private fun onErrorLaterClicked(dialogManager: UpdateDialog, view: View) =
        dialogManager.dismiss()

    private fun onRetryClicked(
        dialogManager: UpdateDialog,
        onRetry: (() -> Unit)?,
        view: View
    ) {
        // The error sheet closes before the retry runs, so a dialog the retry shows, such as the
        // progress sheet, is not dismissed afterward.
        dialogManager.dismiss()
        onRetry?.invoke()
    }
}
