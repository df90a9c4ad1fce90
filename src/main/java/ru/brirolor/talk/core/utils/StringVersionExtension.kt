/*
 * Compares dotted release versions numerically, after each is normalized to exactly three parts.
 */
package ru.brirolor.talk.core.utils

private const val VersionPartsCount = 3

/**
 * Checks whether version string is at least [minimumVersion] compared
 * by semantic version component comparison.
 */
fun String.isAtLeast(minimumVersion: String): Boolean {
    // If either string cannot be parsed, the result is false.
    val current = parseVersion(this) ?: return false
    val minimum = parseVersion(minimumVersion) ?: return false
    // The first differing part decides; if all three match, the result is true. For example,
    // 25.12.1 against 25.11.9 first differs at index 1, and 12 > 11 gives true.
    return current
        .asSequence()
        .mapIndexed { index, part -> index to part }
        .firstOrNull { (index, part) -> part != minimum[index] }
        ?.let { (index, part) -> part > minimum[index] }
        ?: true
}

private fun parseVersion(string: String): List<Int>? =
    string
        .substringBefore('-') // release number like "25.12.1" or "25.11.2-01"
        .trim()
        .split('.')
        .map(String::toIntOrNull)
        .takeIf { it.all { part -> part != null && part >= 0 } }
        ?.filterNotNull()
        ?.let { it + List(VersionPartsCount) { 0 } }
        ?.take(VersionPartsCount)
