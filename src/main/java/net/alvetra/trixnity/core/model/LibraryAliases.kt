package net.alvetra.trixnity.core.model

// Part 5: messenger store and FFI (trixnity-core)
typealias RoomId = net.folivo.trixnity.core.model.RoomId
typealias UserId = net.folivo.trixnity.core.model.UserId
