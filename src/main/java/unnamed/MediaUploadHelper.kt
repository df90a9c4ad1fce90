/*
 * Uploads an optional thumbnail and a main item, then sends a message whose file content merges
 * the upload parameters with the upload results. uploadThumbnail runs both uploads in order before
 * calling Dispatcher3.dispatch. The dispatch callback calls buildRequest, which combines the
 * params it receives with the main upload id and a VideoInfo.
 */
@file:JvmName("MediaUploadHelper")

package unnamed

fun buildRequest(
    uri: String,
    videoInfo: VideoInfo,
    fileId: String,
    params: UploadParams,
): MessageContent {
    // Positions matter: uri is stored as mediaInHex and fileId as type, and every other field
    // comes straight from params.
    return MessageContent.MediaContent.FileContent(
        url = params.url(),
        key = params.key(),
        sha256 = params.sha256(),
        mediaInHex = uri,
        video = videoInfo,
        type = fileId,
        thumbnailDirectPath = params.thumbnailDirectPath(),
        thumbnailSha256 = params.thumbnailSha256(),
        encFileHash = params.encFileHash(),
    )
}

// Uploads the optional thumbnail and the main content, then hands the built message to the dispatcher.
suspend fun uploadThumbnail(
    account: AccountContext,
    fileName: String,
    timeStamp: m38,
    thumbnail: m38?,
    thumbType: String,
    filePath: String,
    encryptType: String,
    mainType: hi4?,
    fileStamp: Long?,
    fileSize: Int?,
    duration: Int?,
    width: Long?,
    context: String
) {
    // A null thumbnail leaves bytes, thumbnailId and attachment all null, so the main upload goes
    // without a thumbnail and fileHash stays null.
    val bytes = thumbnail?.let { t81.a(it) }
    val thumbnailId = bytes?.let { b ->
        account.uploader().upload(t81.b(b), hi4.c.a.a(), "thumbnail.jpg")
    }
    val attachment = bytes?.let { b ->
        ThumbnailSpec(bytes = t81.b(b), mimeType = hi4.c.a.a().toString(), fileLength = b.size)
    }
    // The id returned here is passed into buildRequest as its fileId.
    val newMainId = account.uploader().upload(timeStamp, mainType, encryptType, thumbnail = attachment)
    val videoInfo = VideoInfo(
        version = width,
        height = fileSize,
        width = duration,
        mediaInHex = mainType?.toString(),
        duration = fileStamp,
        fileHash = thumbnailId,
        null,
        null,
    )
    Dispatcher3.dispatch(account, fileName, thumbType, filePath) { params ->
        buildRequest(encryptType, videoInfo, newMainId, params)
    }
}
