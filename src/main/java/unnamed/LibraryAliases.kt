package unnamed

import kotlinx.collections.immutable.toImmutableList

// Part 6 (messenger screens)

/** kotlinx.collections.immutable's extensions, as the presenters call them. */
object Values {
    fun <T> toImmutableList(list: Iterable<T>) = list.toImmutableList()
}
// Part 3: notifications, calls, kiosk
typealias GmsAvailability = com.google.android.gms.common.GoogleApiAvailability
// Part 4 (messenger entry and DI): Dagger's runtime and Kermit's Logger under other names
typealias Factory<T> = dagger.internal.Factory<T>
typealias InstanceProvider<T> = dagger.internal.InstanceFactory<T>
typealias Logger = co.touchlab.kermit.Logger
typealias Provider2<T> = dagger.internal.Provider<T>
