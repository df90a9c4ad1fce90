/*
 * Interface that adds no members to EncryptionBase.
 */
package unnamed;

public interface Encryption extends EncryptionBase {
}
