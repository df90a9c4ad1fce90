package net.alvetra.trixnity.core.model.events.m

// Trixnity-core's relation type under the package the messenger's files name
typealias RelationType = net.folivo.trixnity.core.model.events.m.RelationType
