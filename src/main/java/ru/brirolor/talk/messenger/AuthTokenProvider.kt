/*
 * Read-only content provider that hands out the current session as a single cursor row holding the
 * session token, user key and default app URL, read from a core scope on every query. Callers
 * learn of changes through notifyAuthChanged, which signals observers of the authority's root URI.
 * All writes throw, so the preferences behind CoreScope stay the only source of these values.
 */
package ru.brirolor.talk.messenger

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import io.sentry.android.core.performance.AppStartMetrics

import ru.brirolor.talk.core.CoreScope

/**
* ContentProvider (read-only) для передачи ядру мессенджера активной сессии через IPC.
*/
class AuthTokenProvider : ContentProvider() {

    companion object {
        private const val AUTHORITY = "ru.brirolor.talk.messenger.auth"

        private const val COLUMN_TALK_TOKEN = "talk_token"
        private const val COLUMN_USER_KEY   = "user_key"
        private const val COLUMN_TALK_HOST  = "talk_host"

        private val AUTH_TOKEN_PROVIDER_URI: Uri =
            Uri.parse("content://$AUTHORITY")

        /**
         * Observers registered on the root content URI receive this change, and the null observer
         * argument means none of them is skipped.
         */
        fun notifyAuthChanged(context: Context) {
            context.contentResolver.notifyChange(AUTH_TOKEN_PROVIDER_URI, null)
        }
    }

    override fun onCreate(): Boolean {
        // Reports provider creation to Sentry's app start metrics, and returning true tells the
        // system the provider loaded.
        AppStartMetrics.onContentProviderCreate(this)
        AppStartMetrics.onContentProviderPostCreate(this)
        return true
    }

    override fun query(
        uri           : Uri,
        projection    : Array<out String>?,
        selection     : String?,
        selectionArgs : Array<out String>?,
        sortOrder     : String?
    ): Cursor {
        // Uri, projection, selection and sort order are ignored. The cursor always has these three
        // columns, with one row when a context is available and no rows otherwise.
        val cursor = MatrixCursor(
            arrayOf(COLUMN_TALK_TOKEN, COLUMN_USER_KEY, COLUMN_TALK_HOST)
        )

        context?.applicationContext?.let { appContext ->
            val coreScope = CoreScope.createScope(appContext as Application)

            cursor.addRow(
                arrayOf(
                    coreScope.userPreferences.sessionToken,
                    coreScope.userPreferences.userKey,
                    coreScope.talkPreferences.defaultAppUrl
                )
            )
        }

        return cursor
    }

    override fun getType(uri: Uri): String =
        "vnd.android.cursor.item/vnd.$AUTHORITY.auth"

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        throw UnsupportedOperationException("Read-only provider")

    override fun update(
        uri           : Uri,
        values        : ContentValues?,
        selection     : String?,
        selectionArgs : Array<out String>?
    ): Int = throw UnsupportedOperationException("Read-only provider")

    override fun delete(
        uri           : Uri,
        selection     : String?,
        selectionArgs : Array<out String>?
    ): Int = throw UnsupportedOperationException("Read-only provider")
}
