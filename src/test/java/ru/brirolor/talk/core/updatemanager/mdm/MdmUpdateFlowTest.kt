/*
 * Tests MdmUpdateManager's update flow and DownloadService under Robolectric. Every request from
 * the Ktor client is answered in-process with the fixed latest.json body. The first test runs the
 * whole flow: check, click the update button, see DownloadService started with a local path, send
 * an error broadcast, click retry and see the service start again. It then checks that onDestroy
 * unregisters the receiver. The second test expects no offer when the installed version equals the
 * one on offer. The third test runs DownloadService against a local HttpServer, whose slow
 * download is held by a latch, to check when the service stops itself.
 */
package ru.brirolor.talk.core.updatemanager.mdm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.R
import ru.brirolor.talk.awaitValue
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.download.DownloadService
import ru.brirolor.talk.nextStartedAppService
import ru.brirolor.talk.webview.WebViewScope

@RunWith(RobolectricTestRunner::class)
class MdmUpdateFlowTest {
    /**
     * The update on offer is versionCode 115. The last segment of apkUrl, app-115.apk, is the file
     * name that the first test expects in the download path.
     */
    private val latest = """{"versionCode":115,"versionName":"1.15","apkUrl":"https://static-test.example/app-115.apk",
        "sha256":"00","releaseDate":"2026-12-01"}"""

    /**
     * No request reaches the network: the interceptor answers each one with 200 and the latest
     * body, whatever its URL.
     */
    private val client = HttpClient(OkHttp) {
        engine {
            addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").header("Content-Type", "application/json")
                    .body(latest.toResponseBody("application/json".toMediaType())).build()
            }
        }
        // Lets response bodies typed application/json be read as objects through kotlinx
        // serialization.
        install(ContentNegotiation) { json() }
    }

    @Test
    fun newerVersionOffersUpdateDownloadsPackageAndShowsErrorWithRetry() {
        val app = RuntimeEnvironment.getApplication()
        CoreScope.createScope(app)
        WebViewScope.createScope(app)
        // setup() takes the activity through create, start and resume, so it can host the bottom
        // sheet dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = MdmUpdateManager(app, client)

        // runBlocking returns only after the suspending check ends, so the dialog exists when the
        // next line fetches it.
        runBlocking { manager.checkForUpdate(activity) }
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<Button>(R.id.updateButton)!!.performClick()

        val download = shadowOf(activity).nextStartedAppService()!!
        assertEquals(DownloadService::class.java.name, download.component!!.className)
        // The package goes to the external files dir, under the name from apkUrl: app-115.apk.
        assertEquals(File(app.getExternalFilesDir(null), "app-115.apk").absolutePath, download.getStringExtra("path"))

        // setPackage keeps the broadcast to the app's own receivers. Idling the main looper then
        // runs the receiver, which shows the dialog with the retry button.
        activity.sendBroadcast(Intent("ru.brirolor.talk.UPDATE_DOWNLOAD_ERROR").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<Button>(R.id.retryButton)!!.performClick()
        // Drains every service started since then, until null, so the check holds wherever the
        // DownloadService start falls among them.
        val restarted = generateSequence { shadowOf(activity).nextStartedService }.map { it.component!!.className }
        assertTrue(DownloadService::class.java.name in restarted.toList())

        // Destroying the screen unregisters the download's progress receiver.
        val progress = Intent("ru.brirolor.talk.UPDATE_DOWNLOAD_ERROR")
        assertTrue(shadowOf(app).hasReceiverForIntent(progress))
        // The receiver is registered before this call and gone after it.
        manager.onDestroy(activity)
        assertFalse(shadowOf(app).hasReceiverForIntent(progress))
    }

    @Test
    fun installedVersionIsNotOfferedAgain() {
        val app = RuntimeEnvironment.getApplication()
        CoreScope.createScope(app)
        WebViewScope.createScope(app)
        // The update from latest.json is the version installed now.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 115
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        runBlocking { MdmUpdateManager(app, client).checkForUpdate(activity) }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun downloadThatFinishesFirstLeavesTheServiceRunningForTheEarlierOne() {
        // Holds the slow.apk handler until countDown further down, or for at most 10 seconds.
        val release = CountDownLatch(1)
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // URLs are built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                if (exchange.requestURI.path == "/slow.apk") release.await(10, TimeUnit.SECONDS)
                // The length 3 matches the three bytes of "apk".
                exchange.sendResponseHeaders(200, 3)
                exchange.responseBody.use { it.write("apk".toByteArray()) }
            }
            // Without an executor, the server handles exchanges on one thread, so the held slow
            // request would block the fast one.
            executor = Executors.newCachedThreadPool()
            start()
        }
        val app = RuntimeEnvironment.getApplication()
        CoreScope.createScope(app)
        WebViewScope.createScope(app)
        val succeeded = mutableListOf<Intent>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { succeeded += intent }
        }, IntentFilter("ru.brirolor.talk.UPDATE_DOWNLOAD_SUCCESS"), Context.RECEIVER_NOT_EXPORTED)
        // The service is created directly, so each start intent that startPackageDownload records
        // is popped from the app shadow and passed by hand to onStartCommand, with start ids 1 and
        // 2 in order.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        for ((startId, name) in listOf(1 to "slow.apk", 2 to "fast.apk")) {
            DownloadService.startPackageDownload(app, "http://127.0.0.1:${server.address.port}/$name", File(app.filesDir, name).path)
            service.onStartCommand(shadowOf(app).nextStartedService, 0, startId)
        }

        // The later download is done while the earlier one still runs: the service must not stop.
        assertEquals(1, awaitValue { succeeded.size.takeIf { it == 1 } })
        // Gives the service time to stop itself; the assertion after it checks that it has not.
        Thread.sleep(200)
        assertFalse(shadowOf(service).isStoppedBySelf)
        release.countDown()
        assertEquals(2, awaitValue { succeeded.size.takeIf { it == 2 } })
        awaitValue { shadowOf(service).isStoppedBySelf.takeIf { it } }
        // The service stopped with start id 2, the later of the two ids.
        assertEquals(2, shadowOf(service).stopSelfId)
        server.stop(0)
    }
}
