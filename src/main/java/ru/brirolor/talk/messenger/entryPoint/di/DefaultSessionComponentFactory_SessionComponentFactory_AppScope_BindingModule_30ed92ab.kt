/*
 * Binding declaration that exposes DefaultSessionComponentFactory as the SessionComponentFactory
 * implementation.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.SessionComponentFactory

interface DefaultSessionComponentFactory_SessionComponentFactory_AppScope_BindingModule_30ed92ab {
    fun bindSessionComponentFactory(real: DefaultSessionComponentFactory): SessionComponentFactory
}
