package ru.brirolor.talk.messenger.devtooling.api;

/**
 * Module-level container for generated resource IDs.
 */
public final class R {
    private R() {
    }
}
