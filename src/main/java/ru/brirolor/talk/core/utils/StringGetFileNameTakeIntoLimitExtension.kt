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
        }

        extension?.let {
            // If the extension itself is 255 characters or longer, the end index is zero or
            // negative and substring throws.
            substring(0, MaxLengthFileName - it.length) + it
        } ?: substring(0, MaxLengthFileName)
    } else {
        this
    }
