/*
 * Immutable holder pairing a string key with a long expiry value.
 */
package unnamed;

public final class ExpiringKey {
  public final long expiryMillis;
  public final String key;

  public ExpiringKey(String key, long expiryMillis) {
    this.key = key;
    this.expiryMillis = expiryMillis;
  }
}
