/*
 * A singleton that forwards every config call to a delegate set through setDelegate; any call made
 * before it is set throws IllegalStateException.
 */
package unnamed

object RemoteConfigProvider : RemoteConfigSource {
    private var delegate: RemoteConfigSource? = null

    override suspend fun refresh() = requireDelegate().refresh()

    override suspend fun fetch() = requireDelegate().fetch()

    fun setDelegate(other: RemoteConfigSource) {
        // This reference check blocks delegating to itself, which would recurse forever.
        if (other === this)
            throw IllegalArgumentException("Cannot prepare RemoteConfig into itself")
        else delegate = other
    }

    private fun requireDelegate() =
        delegate ?: error("RemoteConfig must be initialized")

    override fun getString(key: String) = requireDelegate().getString(key)

    override fun getLong(key: String) = requireDelegate().getLong(key)
}
