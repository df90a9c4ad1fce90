package unnamed

// Part 4 (messenger entry and DI): Dagger's runtime under other names
typealias Factory<T> = dagger.internal.Factory<T>
typealias InstanceProvider<T> = dagger.internal.InstanceFactory<T>
typealias Provider2<T> = dagger.internal.Provider<T>
