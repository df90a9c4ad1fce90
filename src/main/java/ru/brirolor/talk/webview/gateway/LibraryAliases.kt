package ru.brirolor.talk.webview.gateway

import kotlinx.coroutines.Dispatchers

// Library members under the names this package calls them by.
internal fun Dispatchers.b() = Dispatchers.IO
