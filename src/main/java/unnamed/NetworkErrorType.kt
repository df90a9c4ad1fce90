package unnamed

/** The kind of a messenger network failure (MessengerException.NetworkError); the first commit names no kind yet. */
enum class NetworkErrorType
