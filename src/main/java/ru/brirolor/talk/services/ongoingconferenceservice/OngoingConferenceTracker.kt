/*
 * Holds a single process-wide set of conference listeners, reached through getInstance.
 */
package ru.brirolor.talk.services.ongoingconferenceservice

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the listeners that follow the current conference; a null url means the conference has
 * ended.
 */
class OngoingConferenceTracker private constructor() {
    interface OngoingConferenceListener {
        fun onCurrentConferenceChanged(conferenceUrl: String?)
    }

    /**
     * A copy-on-write set: adding the same listener twice keeps one entry, and adds or removes
     * never disturb an iteration already in progress.
     */
    private val listeners = CopyOnWriteArraySet<OngoingConferenceListener>()

    fun addListener(listener: OngoingConferenceListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OngoingConferenceListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = OngoingConferenceTracker()

        fun getInstance(): OngoingConferenceTracker = instance
    }
}
