package net.alvetra.trixnity.core.model

// Trixnity-core's ids under the package the messenger's files name
typealias RoomId = net.folivo.trixnity.core.model.RoomId
typealias UserId = net.folivo.trixnity.core.model.UserId
