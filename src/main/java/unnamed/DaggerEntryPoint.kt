package unnamed

/** Owns the messenger's Dagger graph and hands it out, building it on first use. */
interface DaggerEntryPoint {
    fun getDaggerComponent(): Any
}
