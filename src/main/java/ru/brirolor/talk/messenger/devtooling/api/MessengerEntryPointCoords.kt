package ru.brirolor.talk.messenger.devtooling.api

/**
 * Публичные координаты основного входа мессенджера:
 * Activity точки входа и суффикс авторитета FileProvider.
 */
object MessengerEntryPointCoords {
    /**
     * Kept as a string constant so callers can name the activity without a compile-time dependency
     * on its class.
     */
    const val ENTRY_POINT_ACTIVITY: String =
        "ru.brirolor.talk.messenger.entryPoint.EntryPointActivity"

    /**
     * A suffix only; the full authority is formed by prepending a prefix to it.
     */
    const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".messenger.fileprovider"
}
