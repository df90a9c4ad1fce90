package net.alvetra.trixnity.core

// Trixnity-core's endpoint annotations under the package the messenger's files name
typealias HttpMethod = net.folivo.trixnity.core.HttpMethod
