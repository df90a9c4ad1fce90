/*
 * Moves a downloaded temp file into the public Downloads collection, decrypting it with AES-GCM
 * when key data is given and copying it byte for byte otherwise. getTmpFileLocation hands out a
 * fresh cache file to download into. saveFile then uses MediaStore on Android 10 and later, or the
 * legacy public Downloads directory below that, and deletes the temp file however the save ends.
 * Both paths pick a free name by inserting " (n)" before the first dot, stream the bytes, remove a
 * partly written target on failure and return the stored file's Uri.
 */
package ru.brirolor.talk.data.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import ru.brirolor.talk.webview.webviewinterface.AndroidMessengerFileDownloadInterface.KeyData

/**
 * A simplistic file store
 */
class DefaultFileStore
    (private val context: Context) : FileStore {

    // Each call creates a new, uniquely named empty .enc file under cacheDir/crypto. The caller
    // fills it and passes it to saveFile, which deletes it.
    override fun getTmpFileLocation(): File {
        val dir = File(context.cacheDir, "crypto")
        dir.mkdirs()
        return File.createTempFile("dl_", ".enc", dir)
    }

    // The finally block deletes tmpEnc on success, on failure and on cancellation, so the caller
    // must not reuse the file after this call.
    override suspend fun saveFile(displayName: String, tmpEnc : File, keyData : KeyData?): Uri {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // MediaStore
                writeMediaStore(displayName, tmpEnc, keyData)
            } else {
                // External Storage
                writeExternalStorage(displayName, tmpEnc, keyData)
            }
        } finally {
            if (tmpEnc.exists()) tmpEnc.delete()
        }
    }
    /** Writes file to legacy external storage and initiate MediaScanner */
    private suspend fun writeExternalStorage(displayName: String, tmpEnc: File, keyData: KeyData?): Uri {

        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )

        // The mkdirs result is ignored. If the directory is still missing, opening the output
        // stream below throws, and the exception propagates.
        if (!downloadsDir.exists()) downloadsDir.mkdirs()

        // Besides picking a free name, uniqueFileIn throws IOException for names that resolve
        // outside the Downloads directory.
        val outFile = uniqueFileIn(downloadsDir, displayName)
        try {
            outFile.outputStream().use { out ->
                if (keyData != null)
                    decryptAesGcmToStream(tmpEnc, out, keyData)
                else
                    copyFileToStream(tmpEnc, out)
            }
        } catch (e: Throwable) {
            // Deletes the partial output so that a failed copy or decrypt, such as a tag mismatch,
            // leaves no truncated file behind. The original error is rethrown unchanged.
            outFile.delete()
            throw e
        }

        // Suspends until the media scanner indexes the written file and reports its Uri. A null
        // Uri resumes with an exception but leaves the file on disk, and callbacks arriving after
        // cancellation are ignored.
        return suspendCancellableCoroutine { cont ->
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outFile.absolutePath),
                null
            ) { _, uri ->
                if (!cont.isActive) return@scanFile
                if (uri != null) cont.resume(uri)
                else cont.resumeWithException(
                    IllegalStateException("MediaScanner did not return Uri for ${outFile.absolutePath}")
                )
            }
        }
    }

    /** Writes file to MediaStore */
    private fun writeMediaStore(displayName: String, tmpEnc: File, keyData: KeyData?): Uri {
        // The lock spans name lookup, insert, write and the final update, so saves through this
        // method on one instance run one at a time.
        synchronized(this) { // needed for exist check in uniqueDisplayName
            val uniqueName = uniqueDisplayName(displayName)
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueName)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )
                // IS_PENDING=1 keeps the new entry hidden from other apps while the bytes are
                // written. It is cleared only after the write succeeds.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val uri = context.contentResolver
                .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create Download entry")
            try {
                context.contentResolver.openOutputStream(uri)
                    ?.use { out: OutputStream ->
                        if (keyData != null)
                            decryptAesGcmToStream(tmpEnc, out, keyData)
                        else
                            copyFileToStream(tmpEnc, out)
                    }
                    ?: throw IOException("Failed to open OutputStream for $uri")
            } catch (e: Throwable) {
                // Removes the pending row so a failed write leaves no empty or partial Downloads
                // entry.
                context.contentResolver.delete(uri, null, null)
                throw e
            }
            // The update sends only IS_PENDING=0, which publishes the entry without touching its
            // name or path.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            return uri
        }
    }

    // Copies in 64 KiB chunks, so memory use stays fixed regardless of file size.
    private fun copyFileToStream(inputFile: File, out: OutputStream) {
        FileInputStream(inputFile).use { fis ->
            val buf = ByteArray(1024 * 64)
            while (true) {
                val n = fis.read(buf)
                if (n == -1) break
                out.write(buf, 0, n)
            }
            out.flush()
        }
    }

    private fun decryptAesGcmToStream(
        inputFile: File,
        out: OutputStream,
        keyData: KeyData
    ) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Uses a 128-bit authentication tag. The IV, key and AAD all come from keyData, and a
        // mismatch in any of them fails at doFinal.
        val spec = GCMParameterSpec(128, keyData.iv) // 128-bit tag
        val key = SecretKeySpec(keyData.key, "AES")
        cipher.init(Cipher.DECRYPT_MODE, key, spec)

        // to verify the tag
        cipher.updateAAD(keyData.aad)

        inputFile.inputStream().use { inStream ->
            val buf = ByteArray(8 * 1024)
            while (true) {
                val r = inStream.read(buf)
                if (r == -1) break
                // update may return null while the cipher buffers input, so only non-null output
                // is written.
                cipher.update(buf, 0, r)?.let { out.write(it) }
            }
            // doFinal verifies the GCM tag and throws AEADBadTagException for a wrong key, IV or
            // AAD, or for altered data. The callers then delete the output target.
            cipher.doFinal()?.let { out.write(it) }
            out.flush()
        }
    }

    /**
     * Builds a unique display name using the original file name.
     */
    private fun uniqueDisplayName(fileName: String): String {
        val contentResolver = this.context.contentResolver
        // The trailing slash matches the form in which MediaStore stores RELATIVE_PATH, for
        // example "Download/", so the equality query can match.
        val downloadDir = Environment.DIRECTORY_DOWNLOADS + "/"

        return uniqueName(fileName) { name ->
            downloadEntryExists(contentResolver, downloadDir, name)
        }
    }

    /**
     * Resolves a unique target file inside [parentDir] by reusing the same
     * naming logic as the MediaStore path.
     */
    @Synchronized
    private fun uniqueFileIn(parentDir: File, fileName: String): File {
        val uniqueFileName = uniqueName(fileName) { name ->
            fileExistsIn(parentDir, name)
        }
        val targetFile = File(parentDir, uniqueFileName)
        val basePath = parentDir.canonicalPath + File.separator
        // Rejects names that escape parentDir. For example, "../x" under /sdcard/Download
        // canonicalizes to /sdcard/x, which lacks the /sdcard/Download/ prefix.
        if (!targetFile.canonicalPath.startsWith(basePath)) {
            throw IOException("Invalid file name: $fileName")
        }
        return targetFile
    }

    /**
     * Shared algorithm for producing incrementing suffixes to ensure no existing
     * file conflicts with the proposed name.
     */
    private fun uniqueName(
        fileName: String,
        nameExists: (String) -> Boolean
    ): String {
        // Splits at the first dot, so "report.tar.gz" becomes "report (1).tar.gz". No dot, or a
        // dot at index 0, means no extension, so ".bashrc" becomes ".bashrc (1)".
        val dotIndex = fileName.indexOf('.')
        val namePart: String
        val extPart: String
        if (dotIndex > 0) {
            namePart = fileName.substring(0, dotIndex)
            extPart = fileName.substring(dotIndex)
        } else {
            namePart = fileName
            extPart = ""
        }

        // Index 0 tries the name unchanged, and each taken candidate bumps the index. For example,
        // with "a.txt" and "a (1).txt" taken, the result is "a (2).txt". The loop has no upper
        // bound.
        var index = 0
        while (true) {
            val candidateName = when {
                index == 0 -> fileName
                else -> "$namePart ($index)$extPart"
            }

            if (!nameExists(candidateName)) {
                return candidateName
            }
            index++
        }
    }

    companion object {

        private fun fileExistsIn(parentDir: File, fileName: String): Boolean {
            val targetFile = File(parentDir, fileName)
            return targetFile.exists()
        }

        /** Helper method to check the unique name against already downloaded files */
        private fun downloadEntryExists(
            contentResolver: ContentResolver,
            downloadDir: String,
            displayName: String,
        ): Boolean {
            val projection = arrayOf(MediaStore.Downloads._ID)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ? AND ${MediaStore.Downloads.RELATIVE_PATH} = ?"
            val selectionArgs = arrayOf(displayName, downloadDir)
            // Any matching row means the name is taken. A null cursor falls through to false and
            // counts as free.
            contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                return cursor.moveToFirst()
            }
            return false
        }
    }
}
