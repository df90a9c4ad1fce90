package unnamed

/** Whether the device reaches the internet. */
enum class NetworkStatus { Online, Offline }
