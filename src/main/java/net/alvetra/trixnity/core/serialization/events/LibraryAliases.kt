package net.alvetra.trixnity.core.serialization.events

// Trixnity-core's serialization exception under the package the messenger's files name
typealias UnsupportedEventContentTypeException = net.folivo.trixnity.core.serialization.events.UnsupportedEventContentTypeException
