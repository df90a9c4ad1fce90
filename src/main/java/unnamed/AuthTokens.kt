/*
 * Three data classes; AuthTokens pairs optional tokens with optional metadata, and every field may
 * be null except MetaData's two.
 */
package unnamed

// The messenger's stored login: tokens and whose they are (one Token row of TrixnityRoomDatabase).

data class Tokens(val accessToken: String?, val refreshToken: String?)

data class MetaData(val userId: UserId, val deviceId: String)

data class AuthTokens(val tokens: Tokens?, val metaData: MetaData?)
