package ru.brirolor.talk.messenger.devtooling.ui;

/**
 * Module-level container for generated resource IDs.
 */
public final class R {
    private R() {
    }
}
