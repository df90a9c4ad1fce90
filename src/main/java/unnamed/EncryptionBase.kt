package unnamed

/** The type Encryption extends; Encryption adds no members and its callers read none. */
interface EncryptionBase
