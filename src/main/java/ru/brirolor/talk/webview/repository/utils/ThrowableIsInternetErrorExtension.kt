package ru.brirolor.talk.webview.repository.utils

import io.ktor.client.plugins.HttpRequestTimeoutException

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Проверяет, является ли текущее исключение ошибкой соединения.
 *
 * @return `true`, если исключение является ошибкой соединения, и `false` в противном случае.
 */
fun Throwable.isInternetError(): Boolean =
    this is HttpRequestTimeoutException || this is UnknownHostException || this is ConnectException
