package ru.brirolor.talk.webview.repository

import io.ktor.http.HttpStatusCode

// ktor's status codes under the names TalkRepository reads them by.
val HttpStatusCode.Companion.NOT_FOUND: HttpStatusCode get() = NotFound
val HttpStatusCode.Companion.UNAUTHORIZED: HttpStatusCode get() = Unauthorized
