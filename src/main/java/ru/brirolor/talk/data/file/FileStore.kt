/*
 * Storage contract: get a temp file from getTmpFileLocation, fill it, then pass it to saveFile
 * with optional key data.
 */
package ru.brirolor.talk.data.file

import android.net.Uri

import java.io.File

import ru.brirolor.talk.webview.webviewinterface.AndroidMessengerFileDownloadInterface.KeyData

interface FileStore {

    /**
     * @returns The URI of the stored file.
     */
    suspend fun saveFile(displayName: String, tmpEnc : File, keyData : KeyData? = null) : Uri;
    fun getTmpFileLocation() : File;
}
