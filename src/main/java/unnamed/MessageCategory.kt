package unnamed

/** The messenger's feature switches, as their callers name them. */
enum class MessageCategory { PinUnlock, ShowBlockedUsersDetails, SyncOnPush, VoiceMessages }
