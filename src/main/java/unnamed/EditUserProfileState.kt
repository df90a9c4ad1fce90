/*
 * Immutable snapshot of the profile-editing screen: user data, avatar actions, save and
 * camera-permission state, and a callback for UI events.
 */
package unnamed

import android.net.Uri

data class EditUserProfileState(
    val userId: UserId,
    val displayName: String,
    val userAvatarUrl: Uri?,
    val avatarActions: ListValue<EditAvatarActionType>,
    val saveButtonEnabled: Boolean,
    val saveAction: AsyncState<Unit>,
    val cameraPermissionState: PermissionsState,
    val eventSink: (EditUserProfileEvents) -> Unit
)
