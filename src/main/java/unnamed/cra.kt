package unnamed

// The remote config holder's shared instance under the name MainActivity calls it by.
object cra {
    val b: RemoteConfig get() = RemoteConfigHolder.instance
}
