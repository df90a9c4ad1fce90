package unnamed

// Part 3: notifications, calls, kiosk
typealias GmsAvailability = com.google.android.gms.common.GoogleApiAvailability
