/*
 * Shared instance of a CopyableUserDataBuilder that declares no members of its own.
 */
package unnamed;

public final class NoOpTypeAdapter implements CopyableUserData.CopyableUserDataBuilder {
   public static final NoOpTypeAdapter INSTANCE = new NoOpTypeAdapter();
}
