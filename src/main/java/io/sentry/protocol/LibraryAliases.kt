package io.sentry.protocol

// Sentry's protocol classes under the names the app's files call them by.
typealias f0 = User
typealias n = Message
