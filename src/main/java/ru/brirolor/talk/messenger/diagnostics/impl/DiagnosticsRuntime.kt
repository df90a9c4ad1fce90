/*
 * Sets up a file-backed log store in the app's files directory, deletes expired files, plants a
 * Timber tree that writes into the store, and registers the store. Sharing reads the whole store
 * on a background thread, copies it into a timestamped cache file, wraps that file in a
 * FileProvider Uri, and starts a send intent on the main thread. Clearing runs on the same thread
 * and reports the result with a toast. One single-thread executor runs every export and clear, so
 * they run one at a time, in the order they are submitted.
 */
package ru.brirolor.talk.messenger.diagnostics.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.runBlocking

import okio.FileSystem
import okio.Path.Companion.toOkioPath

import timber.log.Timber

import unnamed.FileLogSink
import unnamed.SinkConfig
import unnamed.LogSink
import unnamed.registerLogStore

/**
 * Runtime-сервис диагностики. Владеет файловым лог-стором, сажает
 * [DiagnosticsTimberTree] и выдаёт Uri экспорта лога для share-интентов.
 */
public class DiagnosticsRuntime(context: Context) {
    /**
     * Single thread, so exports and clears never overlap.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val storeInstance: LogSink

    init {
        val appContext = context.applicationContext
        val baseDir = File(appContext.filesDir, DIAGNOSTICS_DIR).apply { mkdirs() }
        val config = SinkConfig(directory = baseDir.toOkioPath())
        val sink = FileLogSink(config, FileSystem.SYSTEM)
        // Expired files are removed only here, once, against the wall-clock time at construction.
        sink.deleteExpiredFiles(System.currentTimeMillis())
        storeInstance = sink
        // Timber's forest is process-wide, so logging anywhere reaches this tree from now on.
        Timber.plant(DiagnosticsTimberTree(storeInstance, { true }))
        registerLogStore(storeInstance, System::currentTimeMillis)
    }

    private fun cleanupOldExports(context: Context) {
        // listFiles gives null for a missing directory, which skips the loop; an exception from
        // any delete is swallowed so the remaining files are still tried.
        File(context.cacheDir, EXPORT_DIR).listFiles()?.forEach { runCatching { it.delete() } }
    }

    private fun notifyEmpty(context: Context) {
        Toast.makeText(context, "Логи пусты, нечего отправлять", Toast.LENGTH_SHORT).show()
    }

    /**
     * Takes the application context so queued work holds no activity; buildIntent turns the export
     * Uri into the intent to start.
     */
    private fun prepareAndShare(activity: Activity, buildIntent: (Context, Uri) -> Intent) {
        val appContext = activity.applicationContext
        // Экспорт лога готовится на ioExecutor, интент запускается на главном потоке.
        ioExecutor.execute {
            val logUri = prepareLogUri(appContext)
            mainHandler.post {
                // Пустые логи → Toast; иначе — запуск share-интента.
                if (logUri == null) {
                    notifyEmpty(appContext)
                    return@post
                }
                // Started from the application context, so the built intent needs
                // FLAG_ACTIVITY_NEW_TASK, which both builders add.
                appContext.startActivity(buildIntent(appContext, logUri))
            }
        }
    }

    private fun prepareLogUri(context: Context): Uri? {
        // runBlocking waits for the suspending readAll; only the executor thread is blocked, since
        // prepareAndShare is the sole caller.
        val text = runBlocking { storeInstance.readAll() }
        // Empty or whitespace-only text returns null, which produces the empty-logs toast.
        if (text.isBlank()) return null
        cleanupOldExports(context)
        val exportDir = File(context.cacheDir, EXPORT_DIR).apply { mkdirs() }
        // For example, at time 12345 the file is named diagnostics-12345.log.
        val file = File(exportDir, "$DIAGNOSTICS_PREFIX${System.currentTimeMillis()}.$LOG_EXTENSION")
        val written = runCatching { file.writeText(text) }
        // A failed write, a missing file or a zero-length file all return null, and the caller
        // shows the same empty-logs toast.
        if (written.exceptionOrNull() == null && file.exists() && file.length() != 0L) {
            // The authority is the package name plus the suffix, so package a.b gives
            // a.b.messenger.fileprovider.
            return FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_AUTHORITY, file)
        }
        return null
    }

    /** Очищает лог-стор и показывает результат тостом. */
    public fun clear(activity: Activity) {
        val appContext = activity.applicationContext
        ioExecutor.execute {
            // Queued behind any pending export, so a share tapped before clear still exports the
            // old log.
            val cleared = runBlocking { storeInstance.clear() }
            mainHandler.post {
                val message = if (cleared) "Логи очищены" else "Не удалось очистить"
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Отправляет экспорт лога в EntryPointActivity этого приложения для выбора чата. */
    public fun shareToChat(activity: Activity) {
        prepareAndShare(activity) { context, uri ->
            Intent(Intent.ACTION_SEND).apply {
                // Generic binary type, so receivers treat the log as an opaque file.
                type = MIME_OCTET_STREAM
                putExtra(Intent.EXTRA_STREAM, uri)
                // Временное право чтения URI для получателя.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Explicit component in this package, so no chooser appears.
                setClassName(
                    /* packageName = */ context.packageName,
                    /* className = */ "ru.brirolor.talk.messenger.entryPoint.EntryPointActivity",
                )
            }
        }
    }

    /** Отправляет экспорт лога через системный chooser (почта, файл-менеджер и т.д.). */
    public fun shareViaSystemChooser(activity: Activity) {
        prepareAndShare(activity) { _, uri ->
            val send = Intent(Intent.ACTION_SEND).apply {
                type = MIME_OCTET_STREAM
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Read permission is granted on the inner send intent, and NEW_TASK goes on the
            // chooser because the chooser is the intent started.
            Intent.createChooser(send, "Поделиться диагностикой").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * EXPORT_DIR lives under cacheDir and DIAGNOSTICS_DIR under filesDir.
     */
    private companion object {
        const val EXPORT_DIR = "diagnostics-export"
        const val MIME_OCTET_STREAM = "application/octet-stream"
        private const val DIAGNOSTICS_PREFIX = "diagnostics-"
        private const val LOG_EXTENSION = "log"

        /** Суффикс authority FileProvider-а после имени пакета. */
        private const val FILE_PROVIDER_AUTHORITY = ".messenger.fileprovider"
        private const val DIAGNOSTICS_DIR = "diagnostics"
    }
}
