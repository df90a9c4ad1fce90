/*
 * Builds MatrixUser values from a raw user id, display name and avatar URL. The id is converted to
 * a user id, and the remaining fields are left unset.
 */
package unnamed;

public abstract class ProfileFactory {
    public static final MatrixUser createProfile(String userIdRaw, String displayName, String avatarUrl) {
        userIdRaw.getClass();
        displayName.getClass();
        return new MatrixUser(Serializers.toUserId(userIdRaw), displayName, avatarUrl, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, 131064, null);
    }

    public static MatrixUser createProfileWithDefaults(String userIdRaw, String displayName, String avatarUrl, int i, Object obj) {
        // Bits 0, 1 and 2 of i select defaults for the id, name and avatar. Example: i = 3
        // replaces the id and name and keeps the given avatar URL.
        if ((i & 1) != 0) {
            userIdRaw = "@id_of_alice:server.org";
        }
        if ((i & 2) != 0) {
            displayName = "Alice";
        }
        if ((i & 4) != 0) {
            avatarUrl = null;
        }
        return createProfile(userIdRaw, displayName, avatarUrl);
    }
}
