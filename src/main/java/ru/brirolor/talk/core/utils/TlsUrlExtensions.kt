package ru.brirolor.talk.core.utils

// upgradeToTls and normalizeToTls as the extensions MainActivity calls them as.

fun String.upgradeToTls(): String = upgradeToTls(this)

fun String.normalizeToTls(): String = normalizeToTls(this)
