/*
 * Rewrites the media URLs of a message after upload. Each of the four update functions requires
 * one media content subtype, hands a single URL to the caller's suspend function and copies the
 * returned mxc URL back into the content. The merge functions then fill gaps in the attached info
 * from the upload result. The caller's function runs at most once per update, and nothing is kept
 * between calls.
 */
package unnamed

import net.alvetra.trixnity.client.media.b

object MediaUpdater {
    // Uploads the encrypted file if there is one, else the plain url, and stores the new mxc url.
    suspend fun updateFirstAttachment(
        attachment: EventContent,
        function: suspend (String) -> UploadResult,
    ): MessageContent {
        // Content of any other subtype makes require throw IllegalArgumentException before the
        // upload function runs.
        require(attachment is MessageContent.MediaContent.ImageContent)
        val file = attachment.file
        val url: String? = file?.url
        val thumbnailUrl = attachment.thumbnailUrl
        // When the encrypted file has a URL, the thumbnail URL is not passed on at all. With
        // neither URL present, the content is returned unchanged and the function is never called.
        if (url == null) {
            if (thumbnailUrl == null) {
                return attachment
            }
            val result = function(thumbnailUrl)
            return attachment.copy(thumbnailUrl = result.mxcUrl)
        }
        val result2 = function(url)
        // The safe call keeps file null if it was null, though url being non-null here means file
        // was present.
        return attachment.copy(file = attachment.file?.copy(result2.mxcUrl))
    }

    suspend fun updateSecondAttachment(
        attachment: EventContent,
        function: suspend (String) -> UploadResult,
    ): MessageContent {
        // The branching matches the image case, but the thumbnail info is also merged. False on
        // the thumbnail path writes the upload's thumbnail mxc URL to the plain thumbnail field,
        // and true on the file path writes it into the encrypted thumbnail file.
        require(attachment is MessageContent.MediaContent.VideoContent)
        val file = attachment.file
        val url: String? = file?.url
        val thumbnailUrl = attachment.thumbnailUrl
        if (url == null) {
            if (thumbnailUrl == null) {
                return attachment
            }
            val result = function(thumbnailUrl)
            return attachment.copy(
                thumbnailUrl = result.mxcUrl,
                thumbnailInfo = mergeFileInfo(attachment.thumbnailInfo, result, false),
            )
        }
        // The file URL is uploaded once, and both the file and its thumbnail info are updated from
        // that same result.
        val result2 = function(url)
        return attachment.copy(
            file = attachment.file?.copy(result2.mxcUrl),
            thumbnailInfo = mergeFileInfo(attachment.thumbnailInfo, result2, true),
        )
    }

    suspend fun updateThirdAttachment(
        attachment: EventContent,
        function: suspend (String) -> UploadResult,
    ): MessageContent {
        require(attachment is MessageContent.MediaContent.AudioContent)
        val file = attachment.file
        val url: String? = file?.url
        val thumbnailUrl = attachment.thumbnailUrl
        if (url == null) {
            if (thumbnailUrl == null) {
                return attachment
            }
            val result = function(thumbnailUrl)
            return attachment.copy(
                thumbnailUrl = result.mxcUrl,
                thumbnailInfo = mergeImageInfo(attachment.thumbnailInfo, result, false),
            )
        }
        val result2 = function(url)
        return attachment.copy(
            file = attachment.file?.copy(result2.mxcUrl),
            thumbnailInfo = mergeImageInfo(attachment.thumbnailInfo, result2, true),
        )
    }

    suspend fun updateFourthAttachment(
        attachment: EventContent,
        function: suspend (String) -> UploadResult,
    ): MessageContent {
        require(attachment is MessageContent.MediaContent.FileContent)
        val file = attachment.file
        val url: String? = file?.url
        val thumbnailUrl = attachment.thumbnailUrl
        if (url == null) {
            if (thumbnailUrl == null) {
                return attachment
            }
            val result = function(thumbnailUrl)
            return attachment.copy(
                thumbnailUrl = result.mxcUrl,
                thumbnailInfo = mergeVideoInfo(attachment.thumbnailInfo, result, false),
            )
        }
        val result2 = function(url)
        return attachment.copy(
            file = attachment.file?.copy(result2.mxcUrl),
            thumbnailInfo = mergeVideoInfo(attachment.thumbnailInfo, result2, true),
        )
    }

    // Fills missing fields from the upload metadata; the thumbnail goes to the encrypted file when updateFile is set.
    fun mergeFileInfo(
        fileInfo: FileInfo?,
        upload: UploadResult,
        updateFile: Boolean,
    ): FileInfo? {
        // The cast yields null for any other info type, and then only the existing fields and the
        // upload's thumbnail data are used.
        val metadata = upload.info as? b.b_2
        // Missing info stays missing, even if the upload carries metadata.
        if (fileInfo == null) {
            return null
        }
        // Existing values win and the upload only fills nulls. For example, a null size with a
        // metadata size of 2048 gives 2048, while a size of 10 keeps 10.
        val size: Long? = fileInfo.size ?: metadata?.size
        val mimeType: String? = fileInfo.mimeType ?: metadata?.a()
        val thumbnailUrl: String? = if (updateFile) {
            null
        } else {
            upload.thumbnailMxcUrl
        }
        // At most one of thumbnailUrl and thumbnailFile ends up set. With updateFile true, the
        // encrypted thumbnail is kept only if both it and the new thumbnail URL exist; otherwise
        // it becomes null.
        val thumbnailFile: EncryptedFile? = if (updateFile) {
            upload.thumbnailMxcUrl?.let { newUrl -> fileInfo.thumbnailFile?.copy(newUrl) }
        } else {
            null
        }
        // Unlike the other fields, the upload's thumbnail info takes precedence over the stored
        // one.
        val thumbnailInfo = upload.thumbnailInfo?.let { toMediaSize(it) } ?: fileInfo.thumbnailInfo
        return fileInfo.copy(
            mimeType = mimeType,
            size = size,
            thumbnailUrl = thumbnailUrl,
            thumbnailFile = thumbnailFile,
            thumbnailInfo = thumbnailInfo,
        )
    }

    fun mergeImageInfo(
        imageInfo: ImageMetadata?,
        upload: UploadResult,
        updateFile: Boolean,
    ): ImageMetadata? {
        // The merge rules are the same as in mergeFileInfo, with width, height and blurhash also
        // filled from the metadata when it has the expected type.
        val metadata: b.c? = upload.info as? b.c
        val thumbnail = upload.thumbnailInfo
        if (imageInfo == null) {
            return null
        }
        val height: Int? = imageInfo.height ?: metadata?.d()?.toInt()
        val width: Int? = imageInfo.width ?: metadata?.b()?.toInt()
        val size: Long? = imageInfo.size ?: metadata?.size
        val mimeType: String? = imageInfo.mimeType ?: metadata?.c()
        val blurhash: String? = imageInfo.blurhash ?: metadata?.a()
        val thumbnailUrl: String? = if (updateFile) {
            null
        } else {
            upload.thumbnailMxcUrl
        }
        val thumbnailFile: EncryptedFile? = if (updateFile) {
            upload.thumbnailMxcUrl?.let { newUrl -> imageInfo.thumbnailFile?.copy(newUrl) }
        } else {
            null
        }
        val thumbnailInfo = thumbnail?.let { toMediaSize(it) } ?: imageInfo.thumbnailInfo
        return imageInfo.copy(
            width = width,
            height = height,
            mimeType = mimeType,
            size = size,
            thumbnailUrl = thumbnailUrl,
            thumbnailFile = thumbnailFile,
            thumbnailInfo = thumbnailInfo,
            blurhash = blurhash,
        )
    }

    fun mergeVideoInfo(
        videoInfo: VideoInfo?,
        upload: UploadResult,
        updateFile: Boolean,
    ): VideoInfo? {
        // The same rules apply here, adding duration, which is converted from the metadata's
        // Duration to whole milliseconds, so any fraction of a millisecond is dropped.
        val metadata: b.d? = upload.info as? b.d
        val thumbnail = upload.thumbnailInfo
        if (videoInfo == null) {
            return null
        }
        val height: Int? = videoInfo.height ?: metadata?.e()?.toInt()
        val width: Int? = videoInfo.width ?: metadata?.c()?.toInt()
        val size: Long? = videoInfo.size ?: metadata?.size
        val mimeType: String? = videoInfo.mimeType ?: metadata?.d()
        val duration: Long? = videoInfo.duration ?: metadata?.b()?.inWholeMilliseconds
        val blurhash: String? = videoInfo.blurhash ?: metadata?.a()
        val thumbnailUrl: String? = if (updateFile) {
            null
        } else {
            upload.thumbnailMxcUrl
        }
        val thumbnailFile: EncryptedFile? = if (updateFile) {
            upload.thumbnailMxcUrl?.let { newUrl -> videoInfo.thumbnailFile?.copy(newUrl) }
        } else {
            null
        }
        val thumbnailInfo = thumbnail?.let { toMediaSize(it) } ?: videoInfo.thumbnailInfo
        return videoInfo.copy(
            duration = duration,
            width = width,
            height = height,
            mimeType = mimeType,
            size = size,
            thumbnailUrl = thumbnailUrl,
            thumbnailFile = thumbnailFile,
            thumbnailInfo = thumbnailInfo,
            blurhash = blurhash,
        )
    }

    /**
     * Narrows the thumbnail's width and height with toInt and passes the values positionally as
     * height, width, mime type and size, so this order has to match the ThumbnailInfo constructor.
     * Null dimensions stay null.
     */
    fun toMediaSize(thumbnail: ThumbnailMetadata): ThumbnailInfo {
        val width = thumbnail.width?.toInt()
        val height = thumbnail.height?.toInt()
        return ThumbnailInfo(
            height,
            width,
            thumbnail.mimeType,
            thumbnail.size,
        )
    }
}
