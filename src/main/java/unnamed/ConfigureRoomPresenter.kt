/*
 * Builds the room-creation screen state for Compose from the config flow in mediaPickerLauncher.
 * Camera and gallery pickers write the chosen avatar back into that store, and UI events become
 * store updates, picker launches or a room-creation job. Taking a photo needs the camera
 * permission, and pendingCameraRequest carries a request made before the grant across
 * recompositions. Creating a room runs in the composition's coroutine scope: it uploads any
 * avatar, calls roomService.createRoom, and on success clears cached data and sends tracking and
 * analytics events. createRoomAction moves through Loading to SuccessState or FailureState.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.libraries.mediaupload.api.MediaPreProcessor
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.analytic.events.ui.OpenRoomCreateWindowEvent
import ru.brirolor.talk.analytic.fields.RoomType
import ru.brirolor.talk.analytic.fields.TransitionFrom

class ConfigureRoomPresenter(
    private val mediaPickerLauncher: RoomConfigStore,
    private val roomService: StateStore,
    private val pickerLauncherFactory: ThemeProvider2,
    private val mediaPreProcessor: MediaPreProcessor,
    private val navigator: CacheEntry,
    private val eventBus: MessengerEventBus,
    permissionsFactory: PermissionsPresenter.MediaUploadFactory
) : VoiceMessagePresenterContract<ConfigureRoomState> {

    /**
     * Created once per presenter; its present() is called on every composition to read the current
     * grant state.
     */
    private val cameraPermissionState = permissionsFactory.create("android.permission.CAMERA")

    // Set when the camera was asked for before the permission was granted,
    // so the camera picker is opened as soon as the permission arrives.
    private var pendingCameraRequest = false

    @Composable
    override fun present(): ConfigureRoomState {
        val cameraPermission = cameraPermissionState.present()
        // RoomConfig() is the value shown until the flow first emits.
        val createRoomConfig = mediaPickerLauncher.getCreateRoomConfigFlow().collectAsState(RoomConfig())
        val cameraLauncher = pickerLauncherFactory.registerCameraPhotoPicker { uri: Uri? ->
            if (uri != null) {
                // Camera results go through storeAvatarUri with true, while gallery results use
                // setAvatarUri; a null uri (picker dismissed) leaves the avatar unchanged.
                mediaPickerLauncher.storeAvatarUri(uri, true)
            }
        }
        val galleryLauncher = pickerLauncherFactory.registerGalleryImagePicker { uri: Uri? ->
            if (uri != null) {
                mediaPickerLauncher.setAvatarUri(uri)
            }
        }
        // Keyed on avatarUri so the list is rebuilt when an avatar is set or cleared; with no
        // avatar it is [TakePhoto, ChoosePhoto], and after a pick Remove is appended as a third
        // entry.
        val avatarActions by remember(createRoomConfig.value.avatarUri) {
            derivedStateOf {
                listOfNotNull(
                    AvatarAction.TakePhoto,
                    AvatarAction.ChoosePhoto,
                    // Removing is only offered when an avatar has been chosen
                    if (createRoomConfig.value.avatarUri == null) null else AvatarAction.Remove,
                ).toImmutableList()
            }
        }
        // Reruns whenever the grant flag changes; the pending flag is cleared before launching, so
        // the camera opens once per request.
        LaunchedEffect(cameraPermission.permissionGranted) {
            if (cameraPermission.permissionGranted && pendingCameraRequest) {
                pendingCameraRequest = false
                cameraLauncher.launch()
            }
        }
        val localCoroutineScope = rememberCoroutineScope()
        // Remembered so the creation progress survives recomposition; it starts Uninitialized.
        val createRoomAction: MutableState<AsyncState<RoomId>> = remember {
            mutableStateOf(AsyncState.Uninitialized)
        }

        fun createRoom(config: RoomConfig) {
            // Resets any earlier Success or Failure before the new job sets Loading.
            createRoomAction.value = AsyncState.Uninitialized
            launchCreateRoom(localCoroutineScope, config, createRoomAction)
        }

        fun handleEvents(event: ConfigureRoomEvents) {
            when (event) {
                is ConfigureRoomEvents.RoomNameChanged -> mediaPickerLauncher.setRoomName(event.name)
                is ConfigureRoomEvents.TopicChanged -> mediaPickerLauncher.setTopic(event.topic)
                is ConfigureRoomEvents.RoomPrivacyChanged -> mediaPickerLauncher.setPrivacy(event.privacy)
                is ConfigureRoomEvents.RemoveFromSelection -> mediaPickerLauncher.selectedUserListDataStore.removeUserFromSelection(event.user)
                is ConfigureRoomEvents.CreateRoom -> createRoom(event.config)
                is ConfigureRoomEvents.HandleAvatarAction -> {
                    when (event.action) {
                        AvatarAction.ChoosePhoto -> galleryLauncher.launch()
                        AvatarAction.TakePhoto -> if (cameraPermission.permissionGranted) {
                            cameraLauncher.launch()
                        } else {
                            // Without the permission, the request is remembered and the
                            // LaunchedEffect above opens the camera once the grant arrives.
                            pendingCameraRequest = true
                            cameraPermission.eventSink(PermissionsEvents.RequestPermissions)
                        }
                        AvatarAction.Remove -> mediaPickerLauncher.setAvatarUri(null)
                    }
                }
                // Only resets the displayed async state back to Uninitialized.
                ConfigureRoomEvents.CancelCreateRoom -> createRoomAction.value = AsyncState.Uninitialized
            }
        }

        // handleEvents is passed as the event sink, so the screen reaches the store and launchers
        // only through it.
        return ConfigureRoomState(
            createRoomConfig.value,
            avatarActions,
            createRoomAction.value,
            cameraPermission,
            ::handleEvents
        )
    }

    /**
     * Sets Loading first, then runs the whole creation inside runCatching, so any thrown error
     * becomes FailureState. This includes getOrThrow failures from upload or createRoom.
     */
    private fun launchCreateRoom(scope: CoroutineScope, roomConfig: RoomConfig, state: MutableState<AsyncState<RoomId>>): Job = scope.launch {
        // Avatar upload runs before room creation, so an upload failure means no room is created.
        // Private maps to flag true, Visibility.PRIVATE and RoomKind.PRIVATE_CHAT, and Public maps
        // to false, PUBLIC and PUBLIC_CHAT.
        val createRoom: suspend () -> RoomId = {
            val avatarUrl = roomConfig.avatarUri?.let { uploadAvatar(it) }
            val clientRoomCreationData = ClientRoomCreationData(
                roomConfig.roomName,
                roomConfig.topic,
                roomConfig.roomVisibility == RoomVisibility.Private,
                false,
                if (roomConfig.roomVisibility == RoomVisibility.Public) Visibility.PUBLIC else Visibility.PRIVATE,
                if (roomConfig.roomVisibility == RoomVisibility.Public) RoomKind.PUBLIC_CHAT else RoomKind.PRIVATE_CHAT,
                roomConfig.invites.map { it.userId },
                avatarUrl
            )
            roomService.createRoom(clientRoomCreationData).getOrThrow().also {
                // These side effects run only after createRoom succeeded, before the state is set
                // to SuccessState.
                mediaPickerLauncher.clearCachedData()
                navigator.track(RoomCreatedEvent(false))
                eventBus.publish(OpenRoomCreateWindowEvent(toRoomType(roomConfig), TransitionFrom.RoomList))
            }
        }
        state.value = AsyncState.Loading
        runCatching { createRoom() }.fold(
            onSuccess = { state.value = AsyncState.SuccessState(it) },
            onFailure = { state.value = AsyncState.FailureState(it) }
        )
    }

    /**
     * Exhaustive over both visibility values, so adding a new RoomVisibility case breaks
     * compilation here.
     */
    private fun toRoomType(roomConfig: RoomConfig): RoomType = when (roomConfig.roomVisibility) {
        RoomVisibility.Public -> RoomType.PublicChat
        RoomVisibility.Private -> RoomType.PrivateChat
    }

    private suspend fun uploadAvatar(avatarUri: Uri): String {
        // The image is processed as JPEG and the whole resulting file is read into memory.
        // Failures from processing or upload are thrown to launchCreateRoom, and the returned
        // string becomes the avatar URL.
        val preprocessed = mediaPreProcessor.process(avatarUri, "image/jpeg").getOrThrow()
        val byteArray = preprocessed.file.readBytes()
        return roomService.uploadMedia("image/jpeg", byteArray, null).getOrThrow()
    }
}
