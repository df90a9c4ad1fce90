package net.alvetra.trixnity.core

// Trixnity-core's endpoint annotations and server error under the package the messenger's files name
typealias Auth = net.folivo.trixnity.core.Auth
typealias AuthRequired = net.folivo.trixnity.core.AuthRequired
// Part 5: trixnity-core's endpoint annotations under the package the messenger's files name
typealias HttpMethod = net.folivo.trixnity.core.HttpMethod
