/*
 * Builds a Result2 from the input, the items and a ResultDependency. get resolves the dependency
 * from the injected Provider on every call, while createWith takes one that has already been
 * resolved.
 */
package unnamed

import javax.inject.Provider

class Config(private val dependency: Provider<ResultDependency>, ) {

    fun get(input: ResultInput, items: List<Any?>, ) = createWith(input, items, dependency.get(), )

    companion object {
        @JvmStatic
        fun create(dependency: Provider<ResultDependency>): Config {
            return Config(dependency,)
        }

        fun createWith(input: ResultInput, items: List<Any?>, dependency: ResultDependency, ): Result2 {
            return Result2(input, items, dependency, )
        }
    }
}
