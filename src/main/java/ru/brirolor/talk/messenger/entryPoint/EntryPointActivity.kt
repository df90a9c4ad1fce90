package ru.brirolor.talk.messenger.entryPoint

import androidx.activity.ComponentActivity

/**
 * The messenger's activity (MessengerEntryPointCoords names it).
 */
class EntryPointActivity : ComponentActivity()
