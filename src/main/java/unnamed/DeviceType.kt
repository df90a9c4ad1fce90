package unnamed

/** The device kinds that DeviceTypeDetector tells apart. */
enum class DeviceType { HANDSET, TABLET, TV, UNKNOWN }
