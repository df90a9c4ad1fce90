package ru.brirolor.talk.messenger

/**
* Исключение для ошибок инициализации и запуска нативного мессенджера.
*/
class MessengerLauncherException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
