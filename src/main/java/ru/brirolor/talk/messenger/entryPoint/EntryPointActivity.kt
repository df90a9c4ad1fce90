package ru.brirolor.talk.messenger.entryPoint

import androidx.activity.ComponentActivity

/**
 * The messenger's activity (MessengerEntryPointCoords names it; the first commit lacks its class).
 */
class EntryPointActivity : ComponentActivity()
