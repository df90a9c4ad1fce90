/*
 * A data class pairing two strings with a sealed Outcome, so callers can branch exhaustively over
 * the four outcome cases.
 */
package unnamed

/**
 * A notification troubleshoot check's state, as RoomStateStore emits it: its name and description
 * (roomId and roomName in the callers' words) and its outcome.
 */
data class ConfigFetchResult(val roomId: String, val roomName: String, val outcome: Outcome) {
    /** Idle (shown or not), Pending while it runs, Throttled when it passed, Fetched when it failed (with or without a fix). */
    sealed interface Outcome {
        /**
         * Idle and Fetched each carry one Boolean; Pending and Throttled are data objects with no
         * state.
         */
        data class Idle(val receiptSent: Boolean) : Outcome
        data object Pending : Outcome
        data object Throttled : Outcome
        data class Fetched(val isTyping: Boolean) : Outcome
    }
}
