/*
 * Uploads the log files for a period, with the period bounds and a device mode, through KioskApi
 * in a background coroutine. collectLogs checks the period first and then launches on the scope.
 * By default the scope uses a SupervisorJob on Dispatchers.IO, so one failed upload does not
 * cancel later ones. The call returns at once and gives the caller no result or error.
 */
package ru.brirolor.talk.webview.repository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.brirolor.talk.webview.features.filelogger.LogFileStore
import ru.brirolor.talk.webview.features.filelogger.LogsPeriod
import ru.brirolor.talk.webview.features.kiosk.KioskDeviceMode
import ru.brirolor.talk.webview.gateway.KioskApi

import timber.log.Timber

class KioskLogsRepository(
    private val kioskApi: KioskApi,
    private val logFileStore: LogFileStore,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    fun collectLogs(period: LogsPeriod, mode: KioskDeviceMode) {
        // An invalid period is only logged: no coroutine starts and nothing is uploaded.
        if (!period.isValid()) {
            Timber.e(
                "KioskLogsRepository: invalid period %s..%s, logs upload skipped",
                period.startIso,
                period.endIso,
            )
            return
        }
        scope.launch {
            try {
                uploadLogsForPeriod(period, mode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "KioskLogsRepository: logs upload for period %s..%s failed",
                    period.startIso,
                    period.endIso,
                )
            }
        }
    }

    /**
     * Selects the files first and then passes them to the upload, so a failure in selection means
     * no upload call is made.
     */
    private suspend fun uploadLogsForPeriod(period: LogsPeriod, mode: KioskDeviceMode) {
        val files = logFileStore.selectFilesForPeriod(period)
        kioskApi.uploadLogs(
            startIso = period.startIso,
            endIso = period.endIso,
            files = files,
            mode = mode,
        )
    }
}
