/*
 * Each create call builds a new EncryptionSession around the given channel.
 */
package unnamed

public class EncryptionSessionFactory {
  public fun create(channel: SessionChannel): EncryptionSession = EncryptionSession(channel)

  public companion object
}
