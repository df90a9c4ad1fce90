/*
 * Checks a remote latest.json for a higher versionCode than the installed app, downloads the APK
 * through DownloadService, and installs it once its SHA-256 matches. checkForUpdate asks first
 * through a dialog, while startDownloadImmediately starts the download at once; both store the
 * LatestFile and Activity that later steps read. A receiver registered for three broadcast actions
 * sends success, error and cancel to handlers that verify and install, delete the file, or show a
 * dialog again. As a lifecycle observer, onResume refreshes the Activity and retries a pending
 * install, and onDestroy clears all state.
 */
package ru.brirolor.talk.core.updatemanager.mdm

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.File
import ru.brirolor.talk.R
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.data.file.PackageFileRepository
import ru.brirolor.talk.download.DownloadService
import ru.brirolor.talk.webview.WebViewScope
import timber.log.Timber

/**
 * Auto-update flow for MDM-enrolled devices.
 *
 * Flow:
 * 1. checkForUpdate() compares the current versionCode with the remote latest.json
 * 2. If an update is available → show dialog via UpdateDialog
 * 3. If no update → stop silently
 * 4. On "Update" click → DownloadService downloads the APK
 * 5. Download results are reported via DownloadService broadcasts
 * 6. On download success → MdmUpdateManager verifies the checksum and installs the package
 * 7. On download error → show error dialog with retry; on cancel → show the update dialog again
 */
class MdmUpdateManager(
    private val application: Application,
    private val httpClient: HttpClient,
) : DefaultLifecycleObserver {

    private val tag = "MDM Update"

    /**
     * Read once at construction, so WebViewScope.scope must already be set up before this manager
     * is created.
     */
    private val packageFileRepository: PackageFileRepository = WebViewScope.scope.packageFileRepository

    private val urlPath = "data/mobile-app/android/mdm"

    private val updateUrl: String = if (AppEnvironment.isRelease) {
        "https://static.example/$urlPath"
    } else {
        "https://static-test.example/$urlPath"
    }

    private val latestFileName = "latest.json"

    /**
     * Set by checkForUpdate (only when an update exists), startDownloadImmediately and onResume;
     * receiver registration, download start and install all use it.
     */
    private var currentActivity: Activity? = null
    /**
     * Remote version info read later by retryDownload, prepareApkFile and verifyAndInstall.
     */
    private var latestFile: LatestFile? = null
    private var dialogHelper: UpdateDialog? = null
    private var progressReceiver: BroadcastReceiver? = null
    /**
     * Set by prepareApkFile and cleared by cleanupApkFile or onDestroy; verifyAndInstall reads the
     * downloaded file from this path.
     */
    private var currentApkPath: String? = null
    /**
     * Lets onResume verify and install again after the download succeeded.
     */
    private var hasPendingInstall: Boolean = false

    /**
     * Network or parsing errors are logged and rethrown, so they reach callers of checkForUpdate
     * and startDownloadImmediately.
     */
    private suspend fun fetchVersionInfo(): LatestFile = try {
        httpClient.get("$updateUrl/$latestFileName").body()
    } catch (e: Exception) {
        Timber.e(e, "%s: Failed to fetch version info", tag)
        throw e
    }

    /**
     * Deletes the partial file and shows the update offer again, whose button restarts the
     * download.
     */
    private fun handleDownloadCancelled() {
        cleanupApkFile()
        dialogHelper?.showUpdateAvailableDialog { retryDownload() }
    }

    private fun handleDownloadError(intent: Intent) {
        val error = intent.getStringExtra("error")
        Timber.e("%s: Download mdm apk failed: %s", tag, error)
        cleanupApkFile()
        dialogHelper?.showErrorDialog { retryDownload() }
    }

    private fun handleDownloadSuccess() {
        dialogHelper?.dismiss()
        // Set before the install and cleared only on error, so after a successful handoff the next
        // onResume verifies and installs once more.
        hasPendingInstall = true
        val result = verifyAndInstall()
        if (result is UpdateResult.Error) {
            hasPendingInstall = false
            dialogHelper?.showErrorDialog { retryDownload() }
        }
    }

    /**
     * PackageInfoCompat returns the version code as a Long, which is what the remote versionCode
     * is compared against.
     */
    private fun installedVersionCode(): Long = PackageInfoCompat.getLongVersionCode(
        application.packageManager.getPackageInfo(application.packageName, 0)
    )

    /**
     * The user only sees the generic string resource; the specific reason goes only to the log.
     */
    private fun logAndReturnError(logMessage: String): UpdateResult {
        Timber.e("%s: %s", tag, logMessage)
        return UpdateResult.Error(application.getString(R.string.update_error_message))
    }

    private fun prepareApkFile(): String? {
        val downloadUrl = latestFile?.apkUrl ?: run {
            Timber.e("%s: Download URL is null", tag)
            return null
        }
        
        val fileName = Uri.parse(downloadUrl).lastPathSegment
        val apkFile = packageFileRepository.getPackageFile(application, fileName)
        
        // Removes any earlier file of that name so the download starts from nothing and old
        // content cannot be verified.
        packageFileRepository.deletePackageFile(apkFile)
        
        currentApkPath = apkFile.absolutePath
        return apkFile.absolutePath
    }

    private fun registerProgressReceiver() {
        // Unregistering first keeps repeated retries from stacking several receivers.
        unregisterProgressReceiver()

        val activity = currentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        progressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // These action strings must match the ones added to the filter below and the ones
                // DownloadService broadcasts.
                when (intent.action) {
                    "ru.brirolor.talk.UPDATE_DOWNLOAD_SUCCESS" -> handleDownloadSuccess()
                    "ru.brirolor.talk.UPDATE_DOWNLOAD_ERROR" -> handleDownloadError(intent)
                    "ru.brirolor.talk.UPDATE_DOWNLOAD_CANCELLED" -> handleDownloadCancelled()
                }
            }
        }
        
        val filter = IntentFilter().apply {
            addAction("ru.brirolor.talk.UPDATE_DOWNLOAD_SUCCESS")
            addAction("ru.brirolor.talk.UPDATE_DOWNLOAD_ERROR")
            addAction("ru.brirolor.talk.UPDATE_DOWNLOAD_CANCELLED")
        }
        
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; API 33+ takes the
        // flag directly, and older versions go through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(progressReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(activity, progressReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun retryDownload() {
        // Does nothing when no version info is held, for example after onDestroy.
        startDownloadWithDialog(latestFile ?: return)
    }

    private fun startDownloadWithDialog(latestFile: LatestFile) {
        this.latestFile = latestFile
        // The receiver is registered before the download starts, so an early result broadcast is
        // not missed.
        registerProgressReceiver()
        startPackageDownload(latestFile.apkUrl)
        dialogHelper?.showDownloadingDialog()
    }

    private fun startPackageDownload(downloadUrl: String) {
        // Without a live Activity or a prepared file path, no download is started.
        val activity = currentActivity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        val apkPath = prepareApkFile() ?: run {
            Timber.e("%s: Failed to prepare APK file", tag)
            return
        }

        DownloadService.startPackageDownload(activity, downloadUrl, apkPath)
    }

    private fun unregisterProgressReceiver() {
        progressReceiver?.let { receiver ->
            try {
                // Unregistering can throw, for example if the receiver was registered on another
                // Activity than the current one; the field is cleared anyway.
                currentActivity?.unregisterReceiver(receiver)
            } catch (e: Exception) {
                Timber.e(e, "%s: Failed to unregister progress receiver", tag)
            }
            progressReceiver = null
        }
    }

    /**
     * Checks a live Activity, the path and the expected hash in that order; a hash mismatch
     * deletes the file. Success means the install was handed to appInstaller, not that it
     * finished.
     */
    private fun verifyAndInstall(): UpdateResult {
        val activity = currentActivity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?: return logAndReturnError("Activity is null or destroyed")

        val downloadedApkPath = currentApkPath
            ?: return logAndReturnError("APK path is null")

        val expectedSha256 = latestFile?.sha256
            ?: return logAndReturnError("Expected SHA256 is null")

        val apkFile = File(downloadedApkPath)
        val isValid = packageFileRepository.verifyFileIntegrity(apkFile, expectedSha256)
        
        if (!isValid) {
            packageFileRepository.deletePackageFile(apkFile)
            return logAndReturnError("File integrity check failed")
        }

        WebViewScope.scope.appInstaller.installPackage(activity, downloadedApkPath)
        return UpdateResult.Success
    }

    suspend fun checkForUpdate(activity: Activity) {
        // A finishing or destroyed Activity stops the check before any network call.
        if (activity.isFinishing || activity.isDestroyed) return

        val latestFileInfo = fetchVersionInfo()

        // The remote versionCode is compared with the installed versionCode; an equal or lower remote
        // version means no update.
        val hasUpdate = latestFileInfo.versionCode > installedVersionCode()
        
        // Remote 42 against installed 41 shows the dialog; remote 41 or 40 does nothing.
        if (hasUpdate) {
            currentActivity = activity
            dialogHelper = UpdateDialog(activity)
            dialogHelper?.showUpdateAvailableDialog { startDownloadWithDialog(latestFileInfo) }
        }
    }

    /**
     * Only dismisses the dialog; the receiver and download state stay in place.
     */
    fun dismissUpdateDialog() {
        dialogHelper?.dismiss()
        dialogHelper = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Owners that are not Activities are ignored.
        val activity = owner as? Activity ?: return
        currentActivity = activity
        // A pending install is verified and started again once the Activity is resumed.
        if (hasPendingInstall) {
            // Cleared before verifying, so each resume makes at most one install attempt.
            hasPendingInstall = false
            val installResult = verifyAndInstall()
            // Reuses the existing dialog helper or creates one bound to this Activity when none is
            // held.
            if (installResult is UpdateResult.Error) {
                (dialogHelper ?: UpdateDialog(activity)).also { dialogHelper = it }.showErrorDialog { retryDownload() }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Clears all state; the downloaded file itself stays on disk because currentApkPath is reset
     * without deleting it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dialogHelper?.dismiss()
        dialogHelper = null
        unregisterProgressReceiver()
        currentActivity = null
        latestFile = null
        currentApkPath = null
        hasPendingInstall = false
    }

    private fun cleanupApkFile() {
        // Does nothing when no download path is held.
        currentApkPath?.let {
            val apkFile = File(it)
            packageFileRepository.deletePackageFile(apkFile)
            currentApkPath = null
        }
    }

    /**
     * Unlike checkForUpdate, this sets currentActivity even when there is no update and does not
     * check whether the Activity is finishing.
     */
    suspend fun startDownloadImmediately(activity: Activity) {
        currentActivity = activity
        
        val latestFileInfo = fetchVersionInfo()

        val hasUpdate = latestFileInfo.versionCode > installedVersionCode()
        
        if (hasUpdate) {
            latestFile = latestFileInfo
            dialogHelper = UpdateDialog(activity)
            registerProgressReceiver()
            startPackageDownload(latestFileInfo.apkUrl)
            dialogHelper?.showDownloadingDialog()
        }
    }
}
