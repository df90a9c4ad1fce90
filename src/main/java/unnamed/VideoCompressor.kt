/*
 * Turns a video path or URI into a flow that emits Progress values and then a Done file, or fails
 * with the transcoder's error. A local source is probed first. If its first video track is already
 * H.264, within 1920×1080 and under the bitrate limit, the source file itself is emitted.
 * Otherwise the video is either passed through (H.264 within size) or re-encoded at 1920×1080, and
 * the audio is copied unchanged into a temp mp4. Cancelling collection cancels the transcoding
 * future.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.io.File
import java.util.concurrent.Future

class VideoCompressor(private val context: Context) {
  fun compressVideo(uri: Uri?, path: String?): Flow<Any> = callbackFlow {
    // Only a path or a file-scheme URI yields a file; other URIs are never probed, so they always
    // take the 1920×1080 re-encode.
    val file: File? =
        if (path != null) {
          File(path)
        } else if (
            uri != null &&
                "file".equals(uri.scheme, ignoreCase = true) &&
                uri.path != null
        ) {
          File(uri.path!!)
        } else {
          null
        }

    val probe: VideoProbe? = file?.let { probeVideo(it) }
    // close() comes before awaitClose, so the suspension ends at once and the flow completes after
    // the single Done.
    if (probe != null && probe.canSkipCompression()) {
      Timber.i(
          "VideoCompressor: skipping compression, source already fits (%dx%d @ %d bps, %s)",
          probe.width,
          probe.height,
          probe.bitrate,
          probe.mimeType,
      )
      // A non-null probe implies a non-null file, so the assertion holds.
      trySend(Done(file!!))
      close()
      awaitClose()
      return@callbackFlow
    }

    // Only logs; a missing encoder does not stop the transcode.
    checkH264Encoder()

    // A 1920×1080 H.264 source at 20 Mbps fails only the bitrate check, so it gets passthrough
    // video; a 1280×720 HEVC source gets the resize options.
    val options: TrackOptions =
        if (probe != null && probe.isAvcWithinSize()) {
          PassthroughOptions()
        } else {
          VideoOptions.Builder().setSize(Size(1920, 1080)).build()
        }

    // This temp file is deleted on cancel or error and handed to the collector on success.
    val outFile = FileUtils.createTempFile(context, null, "mp4")
    val builder =
        Transcoder.from(outFile.path)
            .setOptions(options)
            .setAudioOptions(PassthroughOptions())

    // A path takes priority over the URI.
    if (path != null) {
      builder.setInput(path)
    } else if (uri != null) {
      builder.setInput(context, uri)
    }

    val future =
        builder
            .setListener(
                object : TranscodeListener {
                  override fun onSuccess(success: Int) {
                    trySend(Done(outFile))
                    close()
                  }

                  override fun onCancel() {
                    FileUtils.deleteQuietly(outFile)
                    close()
                  }

                  override fun onProgress(progress: Double) {
                    trySend(Progress(progress.toFloat()))
                  }

                  // Closing with the error makes the collector throw it.
                  override fun onError(error: Throwable) {
                    FileUtils.deleteQuietly(outFile)
                    close(error)
                  }
                })
            .start()

    // Runs when the collector cancels or the channel closes; a finished future is left alone.
    awaitClose { cancelFuture(future) }
  }

  fun compressFile(file: File): Flow<Any> = compressPath(file.path)

  fun compressPath(path: String): Flow<Any> = compressVideo(null, path)

  private fun cancelFuture(future: Future<*>) {
    if (!future.isDone) {
      future.cancel(true)
    }
  }

  /**
   * Logs whether a [MediaFormat.MIMETYPE_VIDEO_AVC] encoder is available at 1920×1080 and whether
   * it is a platform software codec.
   */
  private fun checkH264Encoder() {
    // Matches the size requested in the re-encode options.
    val targetWidth = 1920
    val targetHeight = 1080

    val probeFormat =
        MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, targetWidth, targetHeight).apply {
          // Surface colour format asks for an encoder that accepts Surface input.
          setInteger(
              MediaFormat.KEY_COLOR_FORMAT,
              MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
          )
        }

    val codecName =
        runCatching {
              val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
              codecList.findEncoderForFormat(probeFormat)
            }
            .getOrNull()

    if (codecName == null) {
      Timber.w(
          "VideoCompressor: no H.264 encoder found for %dx%d",
          targetWidth,
          targetHeight,
      )
      return
    }

    // For example "c2.android.avc.encoder" counts as platform software; vendor names do not.
    val isPlatformSoftware =
        codecName.startsWith("c2.android.", ignoreCase = true) ||
            codecName.startsWith("OMX.google.", ignoreCase = true)
    Timber.i(
        "VideoCompressor: h264 encoder=%s (software=%s)",
        codecName,
        isPlatformSoftware,
    )
  }

  /**
   * Returns null for an unreadable file, no video track, missing width or height, or any extractor
   * exception; null means no skip.
   */
  private fun probeVideo(file: File): VideoProbe? {
    if (!file.exists() || !file.canRead()) {
      return null
    }

    val extractor = MediaExtractor()
    return try {
      extractor.setDataSource(file.path)
      var videoFormat: MediaFormat? = null
      for (i in 0 until extractor.trackCount) {
        val format = extractor.getTrackFormat(i)
        // A missing MIME counts as empty, so that track is skipped.
        if ((format.getString(MediaFormat.KEY_MIME) ?: "").startsWith("video/")) {
          videoFormat = format
          break
        }
      }
      videoFormat ?: return null

      val mimeType = videoFormat.getString(MediaFormat.KEY_MIME) ?: ""
      val width = videoFormat.getIntegerOrNull(MediaFormat.KEY_WIDTH) ?: return null
      val height = videoFormat.getIntegerOrNull(MediaFormat.KEY_HEIGHT) ?: return null
      // -1 marks an unknown bitrate, which isBitrateAllowed accepts.
      val bitrate = videoFormat.getIntegerOrNull(MediaFormat.KEY_BIT_RATE) ?: -1

      VideoProbe(
          mimeType = mimeType,
          width = width,
          height = height,
          bitrate = bitrate,
      )
    } catch (e: Exception) {
      Timber.w(e, "VideoCompressor: failed to probe %s", file.path)
      null
    } finally {
      // Runs on every exit, including the early null returns inside try.
      extractor.release()
    }
  }

  /**
   * getInteger throws for absent keys, hence the containsKey check.
   */
  private fun MediaFormat.getIntegerOrNull(key: String): Int? =
      if (containsKey(key)) getInteger(key) else null

  private data class VideoProbe(
      val mimeType: String,
      val width: Int,
      val height: Int,
      val bitrate: Int,
  ) {
    /**
     * Makes the limit independent of orientation: a 1080×1920 portrait video gives max 1920 and
     * min 1080, so it fits.
     */
    val maxDimensionPx: Int = maxOf(width, height)
    val minDimensionPx: Int = minOf(width, height)

    fun fitsMaxResolution(): Boolean =
        maxDimensionPx <= 1920 && minDimensionPx <= 1080

    /**
     * 8 Mbps passes and 15 Mbps fails; zero or negative means unknown and passes.
     */
    fun isBitrateAllowed(): Boolean = bitrate <= 0 || bitrate <= 12_000_000

    fun isAvcWithinSize(): Boolean =
        mimeType.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true) &&
            fitsMaxResolution()

    fun canSkipCompression(): Boolean =
        mimeType.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true) &&
            fitsMaxResolution() &&
            isBitrateAllowed()
  }
}
