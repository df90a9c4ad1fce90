package unnamed

/** The messenger runtime of this process: MessengerEntryPoint.start sets it; a later start replaces it. */
object RuntimeRegistry {
    @Volatile
    var current: DaggerEntryPoint? = null
}
