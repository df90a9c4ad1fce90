/*
 * Describes one app release, readable by kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package ru.brirolor.talk.core.updatemanager.mdm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations build their code from the constructor properties.
 */
@Parcelize
@Serializable
data class LatestFile(
    val versionCode: Long,
    val versionName: String,
    val apkUrl: String,
    val sha256: String,
    val releaseDate: String
) : Parcelable
