package net.alvetra.trixnity.core.model.events.m

// Part 5: messenger store and FFI (trixnity-core)
typealias RelationType = net.folivo.trixnity.core.model.events.m.RelationType
