package ru.brirolor.talk.messenger.entryPoint

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * The messenger's activity (MessengerEntryPointCoords names it). The runtime opens it with the talk
 * theme and the URL to handle.
 */
class EntryPointActivity : ComponentActivity() {
    companion object {
        const val EXTRA_TALK_THEME = "talk_theme"
        const val EXTRA_URL = "url"

        fun getIntent(context: Context, talkTheme: String, url: String?): Intent =
            Intent(context, EntryPointActivity::class.java)
                .putExtra(EXTRA_TALK_THEME, talkTheme)
                .putExtra(EXTRA_URL, url)
    }
}
