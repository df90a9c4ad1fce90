package unnamed

public val BodyProgress: ClientPluginDefinition = buildClientPlugin("BodyProgress", ::install)

private val uploadProgressListenerKey =
    TypedAttributeKey<TransferProgressListener>("UploadProgressListenerAttributeKey")
private val downloadProgressListenerKey =
    TypedAttributeKey<TransferProgressListener>("DownloadProgressListenerAttributeKey")

/**
 * Tracks the progress of sending request bodies and receiving response bodies
 * through the listeners stored in the request attributes.
 */
private fun install(plugin: PluginSetup) {
    // Requests without an upload listener return null and get no progress-tracking wrapper.
    plugin.on(RequestBodyHook) { request, content ->
        val listener =
            request.attributes.getOrNull(uploadProgressListenerKey) ?: return@on null
        ProgressTrackingContent(content, request.executionContext, listener)
    }

    // The download listener is read from the originating request's attributes, where
    // RequestBuilder stored it.
    plugin.on(ResponseBodyHook) { response ->
        val listener =
            response.call.request.attributes.getOrNull(downloadProgressListenerKey) ?: return@on null
        attachProgressListener(response, listener)
    }
}

/**
 * Sets the upload progress listener of this request, or removes it when [listener] is null.
 */
public fun RequestBuilder.setUploadProgressListener(listener: TransferProgressListener?) {
    // Passing null removes any earlier listener, so that listener gets no further progress.
    if (listener == null) {
        attributes.remove(uploadProgressListenerKey)
    } else {
        attributes.put(uploadProgressListenerKey, listener)
    }
}

/**
 * Returns a response whose body reports its download progress to [listener].
 */
internal fun attachProgressListener(
    call: CoroutineScope2,
    listener: TransferProgressListener
): CoroutineScope2 {
    // The raw body is pumped through a new stream in the call's coroutine context along with its
    // content length.
    val content = pumpStream(
        call.rawContent,
        call.coroutineContext,
        call.getContentLength(),
        listener
    )

    // The response is rebuilt around the tracked content instead of the raw body.
    return withTransformer(call.call, content).response
}
