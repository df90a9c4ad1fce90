package ru.brirolor.talk.messenger.identity

/**
 * Адаптер к источнику идентичности текущей Talk-сессии.
 */
public fun interface TalkIdentitySource {

    /**
     * Актуальный Talk identity для текущей активной сессии или null, когда identity недоступен.
     */
    public fun current(): TalkIdentity?
}
