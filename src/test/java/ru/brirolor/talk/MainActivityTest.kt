/*
 * Launches MainActivity through the shared helper with a stored address, then drives it as the
 * page, the web view's clients, the system and the user would. It covers load failures and HTTP
 * auth, deep links and intent links, kiosk lock task mode, downloads and the file chooser,
 * page-set theme values, and the notification permission. The scopes are shared across tests, so
 * any preference value a test writes has to be removed again.
 */
package ru.brirolor.talk

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.app.admin.DevicePolicyManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.kiosk.TalkDeviceAdminReceiver
import ru.brirolor.talk.webview.webviewinterface.AndroidKioskGadgetWebViewInterface
import ru.brirolor.talk.webviewinterface.AndroidStoreWebViewInterface

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class MainActivityTest {

    /**
     * Returns the activity itself; tests that need lifecycle control call launchMainActivity
     * directly.
     */
    private fun launch(defaultUrl: String) = launchMainActivity(defaultUrl).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun MainActivity.webView() = findViewById<WebView>(R.id.webView)

    @Test
    fun launcherOpensTheDefaultUrlWithEachJavaScriptInterface() {
        val activity = launch("https://team.meetings.example")
        val webView = shadowOf(activity.webView())

        // After launch, the stored address is loaded, the web view is shown and the splash icon is
        // hidden.
        assertEquals("https://team.meetings.example", webView.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.webView().visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splashIcon).visibility)
        // Each name is what the page's JavaScript calls, and a missing registration fails with
        // that name as the message.
        for (name in listOf(
            "AndroidStore", "AndroidUser", "AndroidNavigation", "AndroidNotification", "AndroidKioskGadget",
            "AndroidKiosk", "AndroidAudioOutput", "AndroidBack", "AndroidPush", "AndroidAppInfo", "AndroidWebRtc",
            "AndroidLogger", "AndroidMessengerFileDownload", "AndroidStartConference", "AndroidStartChats",
        )) {
            assertNotNull(name, webView.getJavascriptInterface(name))
        }
    }

    @Test
    fun failedLoadShowsTheErrorLayoutAndItsButtonsActAsTheViewModelSays() {
        val activity = launch("https://team.meetings.example")
        val client = shadowOf(activity.webView()).webViewClient
        val errorLayout = activity.findViewById<View>(R.id.errorLayout)

        // A 503 response for the main frame, reported as the web view would report it.
        client.onReceivedHttpError(
            activity.webView(), mainFrame("https://team.meetings.example"),
            WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", emptyMap(), "".byteInputStream()),
        )
        idle()
        assertEquals(View.VISIBLE, errorLayout.visibility)
        // The reason joins the status code and the reason phrase with a space.
        assertEquals("503 Service Unavailable", activity.findViewById<TextView>(R.id.loadingErrorReason).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.changeSpaceButton).visibility)

        // Counted before the click, so the check holds whatever reloads happened during launch.
        val reloads = shadowOf(activity.webView()).reloadInvocations
        activity.findViewById<View>(R.id.retryButton).performClick()
        assertEquals(reloads + 1, shadowOf(activity.webView()).reloadInvocations)

        // Changing the space forgets the stored address and opens the build's default one.
        activity.findViewById<View>(R.id.changeSpaceButton).performClick()
        idle()
        assertEquals("", CoreScope.scope.talkPreferences.defaultAppUrl)
        assertEquals("https://app.meetings.example", shadowOf(activity.webView()).lastLoadedUrl)
        assertEquals(View.GONE, errorLayout.visibility)

        // A page that asks for HTTP authentication gets the login layout until the user signs in.
        client.onReceivedHttpAuthRequest(activity.webView(), null, "team.meetings.example", "realm")
        idle()
        val loginLayout = activity.findViewById<View>(R.id.loginLayout)
        assertEquals(View.VISIBLE, loginLayout.visibility)
        activity.findViewById<View>(R.id.btnAuthorise).performClick()
        idle()
        assertEquals(View.GONE, loginLayout.visibility)
        assertEquals(View.VISIBLE, activity.webView().visibility)
    }

    @Test
    fun deepLinkIntentOpensInTheWebViewAndIntentUrlsStartTheirApp() {
        val controller = launchMainActivity("https://team.meetings.example")
        val activity = controller.get()

        // A web link on the app's domain is verified by its host and opened in the web view.
        controller.newIntent(MainActivityIntent.OpenUrl(Uri.parse("https://team.meet.example/abcdefghijkl")).toIntent(activity))
        idle()
        assertEquals("https://team.meet.example/abcdefghijkl", shadowOf(activity.webView()).lastLoadedUrl)

        // An intent:// link from the page starts the app it names, as a browsable intent.
        val handled = shadowOf(activity.webView()).webViewClient.shouldOverrideUrlLoading(
            activity.webView(), mainFrame("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"),
        )
        assertTrue(handled)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("zxing://scan/", started.dataString)
        assertEquals("com.example.scanner", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun blobLinkFromThePageOpensInTheWebView() {
        val activity = launch("https://team.meetings.example")

        // A blob link is left to the web view: false is returned and no new load is recorded, so
        // the address stays as launched.
        val handled = shadowOf(activity.webView()).webViewClient.shouldOverrideUrlLoading(
            activity.webView(), mainFrame("blob:https://team.meetings.example/0b7d4a51-9c3e-4d8f-8b1a-7e054f1c2a9e"),
        )
        assertFalse(handled)
        assertEquals("https://team.meetings.example", shadowOf(activity.webView()).lastLoadedUrl)
    }

    @Test
    fun gadgetModeFromThePageLocksTheTaskAsDeviceOwner() {
        val activity = launch("https://team.meetings.example")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's device policy shadow makes the app's admin receiver the device owner, the
        // setup under which the locked mode below is checked.
        val policies = app.getSystemService(DevicePolicyManager::class.java)
        shadowOf(policies).setDeviceOwner(TalkDeviceAdminReceiver.getComponentName(app))
        val activityManager = app.getSystemService(ActivityManager::class.java)
        val gadget = shadowOf(activity.webView()).getJavascriptInterface("AndroidKioskGadget") as AndroidKioskGadgetWebViewInterface

        // Entering gadget mode locks the task, records that the device owner controls it, and
        // permits the package for lock task.
        gadget.setGadgetMode()
        idle()
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.lockTaskModeState)
        assertTrue(CoreScope.scope.talkPreferences.isGadgetControllerWithDeviceOwner)
        assertTrue(policies.isLockTaskPermitted(app.packageName))

        // Leaving gadget mode unlocks the task, clears the flag and opens the system settings.
        gadget.disableGadgetMode()
        idle()
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, activityManager.lockTaskModeState)
        assertEquals(false, CoreScope.scope.talkPreferences.isGadgetControllerWithDeviceOwner)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun downloadsGoToTheDownloadManagerAndTheFileChooserToTheDocumentPicker() {
        val activity = launch("https://team.meetings.example")
        val webView = shadowOf(activity.webView())

        // A download with an attachment disposition; the request title comes from its file name.
        webView.downloadListener.onDownloadStart(
            "https://team.meetings.example/files/report.pdf", "agent", "attachment; filename=report.pdf", "application/pdf", 10,
        )
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0) ?: downloads.getRequest(1))
        assertEquals("report.pdf", request.title)
        assertEquals("application/pdf", request.mimeType)
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())

        var chosen: Array<Uri>? = null
        // Only the mode and accept types shape the picker intent checked below; the other members
        // give empty answers.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // Returning true tells the web view that the activity took over the callback.
        assertTrue(webView.webChromeClient.onShowFileChooser(activity.webView(), { chosen = it }, params))
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(listOf("image/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        val document = Uri.parse("content://documents/photo.jpg")
        // Delivering the picker result passes its data uri to the callback as a one-element array.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        assertEquals(listOf(document), chosen?.toList())
    }

    @Test
    fun aLongFileNameIsCutToTheLimitForTheDownload() {
        val activity = launch("https://team.meetings.example")
        // 3 + 8 × 38 + 9 = 316 characters, so the cut to 255 drops the tail, extension included.
        val fileName = "1. " + "Quarterly report of the meetings team ".repeat(8) + "final.pdf"

        shadowOf(activity.webView()).downloadListener.onDownloadStart(
            "https://team.meetings.example/files/report.pdf", "agent", "attachment; filename=\"$fileName\"", "application/pdf", 10,
        )
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0) ?: downloads.getRequest(1))
        // The title keeps the first 255 characters unchanged, and nothing replaces the part that
        // was cut.
        assertEquals(fileName.take(255), request.title)
    }

    @Test
    fun pageValuesSetTheThemeAndADeniedNotificationPermissionIsExplained() {
        val activity = launch("https://team.meetings.example")
        val store = shadowOf(activity.webView()).getJavascriptInterface("AndroidStore") as AndroidStoreWebViewInterface

        try {
            // The page writes the theme key through AndroidStore, and after the looper runs, the
            // status bar takes the matching system bar color.
            store.putValue("mobileAppTheme", "dark")
            idle()
            assertEquals(activity.getColor(R.color.systemBarDark), activity.window.statusBarColor)
            store.putValue("mobileAppTheme", "light")
            idle()
            assertEquals(activity.getColor(R.color.systemBarLight), activity.window.statusBarColor)
        } finally {
            CoreScope.scope.preferences.remove("mobileAppTheme") // the scopes outlive the test
        }

        // The start asks for the notification permission; a refusal gets the explanation once.
        val asked = shadowOf(activity).lastRequestedPermission
        // The permission was requested at launch, so the last request already holds it; the result
        // is fed back with its request code.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The explanation is the platform AlertDialog, not the AppCompat one the conference screen
        // uses.
        val explanation = ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(explanation.isShowing)
        // Dismissing with the negative button stores that the explanation should not be shown
        // again.
        explanation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(false, CoreScope.scope.talkPreferences.showRequestPermissionRationale)
    }
}
