/*
 * Contract that implementations fill in; only two members carry code. getRoom$default turns a mask
 * of omitted arguments into a getRoom call, and isCurrentUser compares an id with
 * getCurrentUserId. As a Closeable it also requires close, so a holder can release it with
 * try-with-resources. Getters without a Continuation, such as getSyncService or getCurrentUserId,
 * return their result directly.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.Closeable;
import java.util.List;

/**
 * Session-level access to rooms, profiles, media, sync and encryption. Calls that take a
 * Continuation return Object.
 */
public interface StateStore extends Closeable {

    // Resolves the default arguments of getRoom
    static Object getRoom$default(StateStore store, String roomId, String roomPreview, Continuation continuation,
            int mask, Object handler) {
        // A non-null handler marks a super call, which this path rejects through
        // Errors.unsupported, returning null if that call returns.
        if (handler == null) {
            // Mask bit 2 marks roomPreview as omitted, so null goes in its place; bit 1 for roomId
            // is not consulted. Example: mask 2 with preview "x" calls getRoom(roomId, null,
            // continuation).
            return store.getRoom(roomId, (mask & 2) != 0 ? null : roomPreview, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getRoom-NmrUFAA");
        return null;
    }

    /**
     * getCurrentUserId is called even when userId is null; a null userId yields false without
     * reaching SessionIds.equal, while a null current id is passed on as is.
     */
    default boolean isCurrentUser(String userId) {
        String currentUserId = getCurrentUserId();
        if (userId == null) {
            return false;
        }
        return SessionIds.equal(userId, currentUserId);
    }

    /**
     * roomPreview may be null, which is what the default resolver passes when it is omitted.
     */
    Object getRoom(String roomId, String roomPreview, Continuation continuation);

    Object resolveRoom(RoomSpec room, Continuation continuation);

    Object getProfile(String userId, Continuation continuation);

    Object getUserProfile(String userId, Continuation continuation);

    Object ignoreUser(String userId, Continuation continuation);

    ObservableState getSessionState();

    Object clearCache(Continuation continuation);

    Object getRecoveryState(Continuation continuation);

    Object clearSession(Continuation continuation);

    SyncService getSyncService();

    Object logout(Continuation continuation);

    boolean isSignedIn();

    Object markRoomRead(String roomId, Continuation continuation);

    Object getRoomPreview(String roomIdOrAlias, Continuation continuation);

    Object getRoomTopic(String roomId, Continuation continuation);

    Object getAccessToken(Continuation continuation);

    Object getRoomVersion(String roomId, Continuation continuation);

    SessionDelegate getSessionDelegate();

    MediaLoader getDefaultMediaLoader();

    Object uploadMedia(String mimeType, byte[] data, UploadOptions options, Continuation continuation);

    ObservableState getSyncState();

    SessionScope getSessionScope();

    NotificationSettings getNotificationSettings();

    Object updateSyncState(boolean foreground, boolean force, Continuation continuation);

    Object createRoom(RoomCreationInfo createInfo, List inviteUserIds, Continuation continuation);

    Object uploadAvatar(String mimeType, byte[] data, Continuation continuation);

    EncryptionService getEncryptionService();

    String getCurrentUserId();

    MediaLoader getMediaLoader(String mxcUrl);

    Object setLastActivity(String roomId, long ts, Continuation continuation);

    Object saveSession(SessionCredentials creds, Continuation continuation);

    Object leaveRoom(String roomIdOrAlias, Continuation continuation);

    RoomDirectoryService getRoomDirectory();

    Object joinRoom(String roomIdOrAlias, String reason, Continuation continuation);

    RoomListService getRoomListService();

    Object getAccountDetails(Continuation continuation);

    Object getHomeserver(Continuation continuation);

    String getDeviceId();

    Object searchUsers(String searchTerm, Continuation continuation);

    Object resolveRoomAlias(String roomIdOrAlias, Continuation continuation);

    Object getRoomMembers(String roomId, Continuation continuation);

    Object unignoreUser(String userId, Continuation continuation);

    SpaceService getSpaceService();

    Object loadCurrentUserProfile(Continuation continuation);

    VerificationService getVerificationService();
}
