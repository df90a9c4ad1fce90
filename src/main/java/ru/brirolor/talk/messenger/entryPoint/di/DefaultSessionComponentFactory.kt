/*
 * Creates a session component from a TrixnityClient: the injected SessionComponent.Builder
 * receives the client and then builds. The result is returned as Any, so callers cast it to the
 * type they expect.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import javax.inject.Inject

import unnamed.TrixnityClient
import unnamed.SessionComponentFactory

class DefaultSessionComponentFactory @Inject constructor(
    private val sessionComponentBuilder: SessionComponent.Builder,
) : SessionComponentFactory {
    override fun create(trixnityClient: TrixnityClient): Any {
        return sessionComponentBuilder
            .trixnityClient(trixnityClient)
            .build()
    }
}
