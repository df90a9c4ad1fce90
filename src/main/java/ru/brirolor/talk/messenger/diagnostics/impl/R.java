package ru.brirolor.talk.messenger.diagnostics.impl;

/**
 * Module-level container for generated resource IDs.
 */
public final class R {
    private R() {
    }
}
