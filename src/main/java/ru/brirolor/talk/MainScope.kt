/*
 * Process-wide container built on top of the core, web view, React Native and services scopes. It
 * owns the notification processor, and it couples call hardware to whether the React Native screen
 * is open. createScope must run before scope is read; MainApp calls it from onCreate.
 */
package ru.brirolor.talk

import android.app.Application

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.reactnative.ReactNativeScope
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.NotificationProcessor
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState

class MainScope private constructor() {
    /**
     * These getters re-read each shared scope on every access instead of caching it.
     */
    private val core get() = CoreScope.scope
    private val services get() = ServicesScope.scope
    private val webView get() = WebViewScope.scope

    val notificationProcessor: NotificationProcessor by lazy {
        NotificationProcessor(
            core.application,
            services.notificationHandler,
            services.notificationFactory,
            webView.talkRepository,
            services.scope,
        )
    }

    init {
        // Collected in the services coroutine scope for as long as that scope lives. Opening React
        // Native stops Bluetooth observers, cancels the telecom call and ends the audio call.
        // Closing it restarts the Bluetooth observer.
        webView.reactNativeStore.stateFlow
            .onEach { state ->
                when (state) {
                    ReactNativeState.Open -> {
                        core.bluetoothManager.stopObservers()
                        services.telecomCallStore.setEvent(TelecomCallEvent.CancelCall)
                        core.talkAudioManager.endCall()
                    }
                    ReactNativeState.Close -> {
                        core.bluetoothManager.startObserver()
                    }
                }
            }.launchIn(services.scope)
    }

    companion object {
        @Synchronized
        fun createScope(application: Application): MainScope {
            CoreScope.createScope(application)
            WebViewScope.createScope(application)
            ReactNativeScope.createScope(application)
            ServicesScope.createScope()
            if (instance == null) {
                instance = MainScope()
            }
            return requireNotNull(instance)
        }

        private var instance: MainScope? = null

        /**
         * Throws IllegalArgumentException if createScope has not run yet.
         */
        val scope: MainScope get() = requireNotNull(instance)
    }
}
