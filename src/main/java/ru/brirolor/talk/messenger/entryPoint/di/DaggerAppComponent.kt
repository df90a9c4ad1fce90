/*
 * Static entry point that returns the app component factory by delegating to
 * DaggerMergedAppComponent.
 */
package ru.brirolor.talk.messenger.entryPoint.di

object DaggerAppComponent {
    @JvmStatic
    fun factory(): AppComponent.Factory = DaggerMergedAppComponent.factory()
}
