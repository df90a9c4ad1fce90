package ru.brirolor.talk.messenger.entryPoint.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import unnamed.DispatcherProvider

/**
 * The messenger's app-wide bindings that its AppModule_*Factory classes call. The relative path
 * "messenger" is the name the runtime's storage wipe uses for the messenger's own storage.
 */
@Module
object AppModule {
    @Provides
    fun providesCacheRelativePath(): String = "messenger"

    @Provides
    fun providesBaseDirectory(context: Context, cacheRelativePath: String): File = File(context.filesDir, cacheRelativePath)

    @Provides
    fun providesCacheDirectory(context: Context, cacheRelativePath: String): File = File(context.cacheDir, cacheRelativePath)

    @Provides
    fun providesResources(context: Context): Resources = context.resources

    @Provides
    fun providesSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(providesCacheRelativePath(), Context.MODE_PRIVATE)

    @Provides
    fun providesAppCoroutineScope(): CoroutineScope = MainScope()

    @Provides
    fun providesCoroutineDispatchers(): DispatcherProvider = DispatcherProvider(Dispatchers.IO)
}
