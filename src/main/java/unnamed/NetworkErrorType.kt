package unnamed

/** The kind of a messenger network failure (MessengerException.NetworkError). */
enum class NetworkErrorType
