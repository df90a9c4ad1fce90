package ru.brirolor.talk.data.file

import android.content.Context

import java.io.File

class PackageFileRepository {

    private val defaultApkFileName: String = "ktalk-app-update.apk"

    /**
     * Resolves the private file for a future cached package file.
     */
    fun getPackageFile(context: Context, fileName: String?): File {
        // App-specific external storage falls back to internal files when none is mounted.
        val baseDir = context.getExternalFilesDir(null)
            ?: context.filesDir
        return File(baseDir, fileName ?: defaultApkFileName)
    }

    /**
     * Removes the package file if it exists.
     */
    fun deletePackageFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Checks if the file matches the expected SHA-256 hash.
     */
    fun verifyFileIntegrity(file: File, expectedSha256: String): Boolean {
        // Case is ignored, so an uppercase expected hash matches the lowercase output.
        return FileHashUtils.calculateSha256(file).equals(expectedSha256, ignoreCase = true)
    }
}
