package net.alvetra.trixnity.core

// Trixnity-core's endpoint annotations and server error under the package the messenger's files name
typealias Auth = net.folivo.trixnity.core.Auth
typealias AuthRequired = net.folivo.trixnity.core.AuthRequired
typealias HttpMethod = net.folivo.trixnity.core.HttpMethod
typealias HttpMethodType = net.folivo.trixnity.core.HttpMethodType
typealias MatrixEndpoint<REQUEST, RESPONSE> = net.folivo.trixnity.core.MatrixEndpoint<REQUEST, RESPONSE>
typealias MatrixServerException = net.folivo.trixnity.core.MatrixServerException
