package net.alvetra.trixnity.core

// Part 5: trixnity-core's endpoint annotations under the package the messenger's files name
typealias HttpMethod = net.folivo.trixnity.core.HttpMethod
