package ru.brirolor.talk.messenger.devtooling.api

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Публичный CompositionLocal, через который UI модулей хоста может запросить состояние дев-тулинга.
 *
 * По умолчанию возвращает экземпляр с [DevTooling.enabled] = false.
 */
val LocalDevTooling = staticCompositionLocalOf {
    // A static local: changing the provided instance recomposes the whole subtree, so provide one
    // instance high up and keep it.
    DevTooling(enabled = false)
}
