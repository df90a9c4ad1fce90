package ru.brirolor.talk.core.utils

private const val MaxLengthFileName = 255

/**
 * Ограничивает длину имени файла до 255 символов, отрезая один или несколько
 * символов имени файла до расширения.
 */
fun String.getFileNameTakeIntoLimit(): String =
    if (length > MaxLengthFileName) {
        // The extension starts at the first dot, so "a.tar.gz" keeps ".tar.gz".
        val extension = indexOf('.').takeIf { it != -1 }?.let { indexOfExtension ->
            substring(indexOfExtension)
        }?.takeIf { it.length < MaxLengthFileName }

        extension?.let {
            // An extension of 255 characters or longer is not kept; the name is simply cut
            // to the limit instead.
            substring(0, MaxLengthFileName - it.length) + it
        } ?: substring(0, MaxLengthFileName)
    } else {
        this
    }
