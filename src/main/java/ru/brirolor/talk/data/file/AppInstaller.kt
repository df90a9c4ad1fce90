package ru.brirolor.talk.data.file

import android.content.Context

/**
 * Interface for opening/installing packages in the client application.
 */
interface AppInstaller {

    /**
     * Triggers installation of the target package.
     */
    fun installPackage(context: Context, apkPath: String)
}
