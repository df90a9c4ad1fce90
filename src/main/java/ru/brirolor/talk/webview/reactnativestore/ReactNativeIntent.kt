package ru.brirolor.talk.webview.reactnativestore

/**
 * Интент для передачи команд в React Native
 */
sealed class ReactNativeIntent {
    /** Запустить React Native видеоконференцию */
    object StartConference : ReactNativeIntent()

    /** Остановить React Native видеоконференцию */
    object StopConference : ReactNativeIntent()

    /** Остановить видеоконференцию и перейти на главный экран */
    object StopConferenceAndNavigateToMain : ReactNativeIntent()
}
