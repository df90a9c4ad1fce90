/*
 * Waits until the local data source has a value for a room key and returns the store, or null when
 * the value is not found.
 */
package unnamed

internal class LocalDataWaiter(private val localDataSource: LocalDataSource) : LocalDataStore {

  override suspend fun waitForLocalData(store: DataHandle, key: RoomId): Result<DataHandle>? {

    // This first read only decides whether to log; the flow is queried again below for the value
    // actually used.
    if (localDataSource.flowFor(key).awaitValue() == null) {
      localDataLogger.log(
        message = { "could not find $key in local data, waiting started" }
      )
    }

    // Suspends until a value for the key is present.
    val result = localDataSource.flowFor(key).latest().awaitValue()

    return when {
      result.isNotFound() -> null
      else -> Result.success(store)
    }
  }

  /**
   * An entry holding NotFound resolves to null rather than to a failed Result.
   */
  override suspend fun LocalDataEvent.Update.Entry.resolve(): Result<Any>? = when {
    value() is NotFound -> null
    else -> Result.success(value())
  }
}
