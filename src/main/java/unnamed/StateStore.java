package unnamed;

import java.io.Closeable;
import java.util.List;

/**
 * Session-level access to rooms, profiles, media, sync and encryption. Calls that take a
 * SuspendContinuation return Object.
 */
public interface StateStore extends Closeable {

    // Resolves the default arguments of getRoom
    static Object getRoom$default(StateStore store, String roomId, String roomPreview, SuspendContinuation continuation,
            int mask, Object handler) {
        // Bit 2 of mask means roomPreview was omitted, so null is passed for it. A non-null
        // handler goes to Errors.unsupported, and if that returns, this returns null.
        if (handler == null) {
            return store.getRoom(roomId, (mask & 2) != 0 ? null : roomPreview, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getRoom-NmrUFAA");
        return null;
    }

    default boolean isCurrentUser(String userId) {
        String currentUserId = getCurrentUserId();
        // getCurrentUserId is still called for a null userId, but a null userId always gives
        // false.
        if (userId == null) {
            return false;
        }
        return SessionIds.equal(userId, currentUserId);
    }

    Object getRoom(String roomId, String roomPreview, SuspendContinuation continuation);

    Object resolveRoom(RoomSpec room, SuspendContinuation continuation);

    Object getProfile(String userId, SuspendContinuation continuation);

    Object getUserProfile(String userId, SuspendContinuation continuation);

    Object ignoreUser(String userId, SuspendContinuation continuation);

    ObservableState getSessionState();

    Object clearCache(SuspendContinuation continuation);

    Object getRecoveryState(SuspendContinuation continuation);

    Object clearSession(SuspendContinuation continuation);

    SyncService getSyncService();

    Object logout(SuspendContinuation continuation);

    boolean isSignedIn();

    Object markRoomRead(String roomId, SuspendContinuation continuation);

    Object getRoomPreview(String roomIdOrAlias, SuspendContinuation continuation);

    Object getRoomTopic(String roomId, SuspendContinuation continuation);

    Object getAccessToken(SuspendContinuation continuation);

    Object getRoomVersion(String roomId, SuspendContinuation continuation);

    SessionDelegate getSessionDelegate();

    MediaLoader getDefaultMediaLoader();

    Object uploadMedia(String mimeType, byte[] data, UploadOptions options, SuspendContinuation continuation);

    ObservableState getSyncState();

    SessionScope getSessionScope();

    NotificationSettings getNotificationSettings();

    Object updateSyncState(boolean foreground, boolean force, SuspendContinuation continuation);

    Object createRoom(RoomCreationInfo createInfo, List inviteUserIds, SuspendContinuation continuation);

    Object uploadAvatar(String mimeType, byte[] data, SuspendContinuation continuation);

    EncryptionService getEncryptionService();

    String getCurrentUserId();

    MediaLoader getMediaLoader(String mxcUrl);

    Object setLastActivity(String roomId, long ts, SuspendContinuation continuation);

    Object saveSession(SessionCredentials creds, SuspendContinuation continuation);

    Object leaveRoom(String roomIdOrAlias, SuspendContinuation continuation);

    RoomDirectoryService getRoomDirectory();

    Object joinRoom(String roomIdOrAlias, String reason, SuspendContinuation continuation);

    RoomListService getRoomListService();

    Object getAccountDetails(SuspendContinuation continuation);

    Object getHomeserver(SuspendContinuation continuation);

    String getDeviceId();

    Object searchUsers(String searchTerm, SuspendContinuation continuation);

    Object resolveRoomAlias(String roomIdOrAlias, SuspendContinuation continuation);

    Object getRoomMembers(String roomId, SuspendContinuation continuation);

    Object unignoreUser(String userId, SuspendContinuation continuation);

    SpaceService getSpaceService();

    Object loadCurrentUserProfile(SuspendContinuation continuation);

    VerificationService getVerificationService();
}
