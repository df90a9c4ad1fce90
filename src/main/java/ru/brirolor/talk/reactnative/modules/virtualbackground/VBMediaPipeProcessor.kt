/*
 * Replaces the background of each WebRTC video frame, with either a blurred copy of the frame or a
 * prepared image, behind a person mask from a MediaPipe image segmenter. `process` converts the
 * frame to I420 and starts an asynchronous segmentation of a scaled, rotated bitmap. The
 * segmenter's result listener hands masks to `maskProcessor`, and `process` then renders with
 * whatever mask `maskProcessor` holds at that moment. Luma is read, downscaled by
 * `PROCESSING_DOWNSCALE`, blended with background luma and upscaled into a new buffer, while
 * chroma is either blended with the image's chroma or copied from the source. Working buffers are
 * reused across frames and reallocated only when frame or segmentation sizes change, and
 * `setBlur`/`setImage` switch the mode that the next `process` call reads.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

import android.content.Context
import android.graphics.Bitmap

import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import com.oney.WebRTCModule.videoEffects.VideoFrameProcessor

import java.util.Arrays

import kotlin.math.min

import org.webrtc.JavaI420Buffer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame

import timber.log.Timber

/**
 * Video frame processor that replaces the background (blur or image) using the
 * MediaPipe Image Segmenter selfie model.
 * The luminance plane is processed at half resolution and upscaled back.
 */
class VBMediaPipeProcessor(private val appContext: Context) : VideoFrameProcessor {

  private var backgroundType: VBBackgroundType = VBBackgroundType.BLUR
  /**
   * Given in full-resolution pixels and divided by `PROCESSING_DOWNSCALE` at render time, so 6
   * becomes 3, and 1 becomes 0, which is then raised to 1.
   */
  private var blurRadius: Int = 6

  private val maskProcessor = VBMaskProcessor()
  private val segmenter: ImageSegmenter
  private var imageBackground: VBImageBackground? = null
  private val compositor = VBCompositor()

  /**
   * Starts at 0 so the first submission always allocates the bitmap and pixel array.
   */
  private var cachedSegmentationWidth = 0
  private var cachedSegmentationHeight = 0
  private var segmentationBitmap: Bitmap? = null

  /**
   * Zero start values force allocation on the first frame.
   */
  private var cachedFrameWidth = 0
  private var cachedFrameHeight = 0

  /**
   * -1 never equals a real rotation, so the first frame always invalidates the mask.
   */
  private var lastRotation = -1

  // Buffers
  private var luminanceSource = ByteArray(0)
  /**
   * Sized half width by half height with floor division, so 640x480 gives 320x240 = 76800 bytes.
   */
  private var luminanceSmall = ByteArray(0)
  private var luminanceSmallBlurred = ByteArray(0)
  private var luminanceSmallTemp = ByteArray(0)
  private var luminanceOutput = ByteArray(0)

  /**
   * Scratch pixel array matching `segmentationBitmap`, passed to `i420ToBitmap` on every
   * submission.
   */
  private var segmentationPixels = IntArray(0)

  /**
   * Used only by the debug log, and never reset, so its FPS is averaged over the whole processor
   * lifetime.
   */
  private var frameCount = 0L
  private var startTime = System.currentTimeMillis()
  private var lastLogTime = startTime

  private var lastConvertMs = 0.0
  private var lastSegSubmitMs = 0.0
  private var lastRenderMs = 0.0
  private var lastTotalMs = 0.0

  /**
   * Wall-clock milliseconds of the latest `segmentAsync` call, used as the MediaPipe stream
   * timestamp.
   */
  private var frameTimestampMs = 0L

  /**
   * Fed once per frame that reaches the end of `process`.
   */
  val sessionMetrics = VBSessionMetricsAccumulator()

  init {
    // Runs the model on the CPU in `LIVE_STREAM` mode and asks only for confidence masks, and
    // results arrive through the listener rather than as return values.
    val segmenterOptions =
        ImageSegmenter.ImageSegmenterOptions.builder()
            .setBaseOptions(
                BaseOptions.builder()
                    .setModelAssetPath(MODEL_ASSETS_PATH)
                    .setDelegate(Delegate.CPU)
                    .build(),
            )
            .setRunningMode(RunningMode.LIVE_STREAM)
            .setOutputCategoryMask(false)
            .setOutputConfidenceMasks(true)
            .setResultListener { result: ImageSegmenterResult, _: MPImage ->
              maskProcessor.handleSegmentationResult(result)
            }
            .setErrorListener { e: RuntimeException -> Timber.e(e, "Segmentation error") }
            .build()

    // Loads the model from app assets, and any failure here propagates out of the constructor.
    segmenter = ImageSegmenter.createFromOptions(appContext, segmenterOptions)

    Timber.i("VBMediaPipeProcessor initialized")
  }

  /**
   * The luma buffers and the mask processor's buffers are sized together, and halves use floor
   * division while chroma uses ceiling, so 641x481 gives a small plane of 320x240 and chroma of
   * 321x241.
   */
  private fun ensureBuffersAllocated(frameWidth: Int, frameHeight: Int) {
    if (frameWidth == cachedFrameWidth && frameHeight == cachedFrameHeight) return

    cachedFrameWidth = frameWidth
    cachedFrameHeight = frameHeight

    luminanceSource = ByteArray(frameWidth * frameHeight)
    luminanceOutput = ByteArray(frameWidth * frameHeight)

    val halfWidth = frameWidth / 2
    val halfHeight = frameHeight / 2
    val smallSize = halfWidth * halfHeight
    luminanceSmall = ByteArray(smallSize)
    luminanceSmallBlurred = ByteArray(smallSize)
    luminanceSmallTemp = ByteArray(smallSize)

    val uvWidth = (frameWidth + 1) / 2
    val uvHeight = (frameHeight + 1) / 2
    maskProcessor.ensureBuffersAllocated(
        halfWidth,
        halfHeight,
        uvWidth,
        uvHeight,
        SEGMENTATION_TARGET_SIZE)
  }

  /**
   * The previous bitmap is recycled before being replaced, and both the bitmap and the pixel array
   * always share the current segmentation size.
   */
  private fun ensureSegmentationBuffersAllocated(width: Int, height: Int) {
    if (width == cachedSegmentationWidth && height == cachedSegmentationHeight) return

    cachedSegmentationWidth = width
    cachedSegmentationHeight = height

    segmentationBitmap?.recycle()
    segmentationBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    segmentationPixels = IntArray(width * height)
  }

  private fun submitForSegmentation(
      source: VideoFrame.I420Buffer,
      frameWidth: Int,
      frameHeight: Int,
      rotation: Int
  ) {
    try {
      val rotateMode = rotation.toRotateMode()
      // For quarter-turn modes the source is measured upright, so a 640x480 frame is treated as
      // 480x640.
      val isRotated = rotateMode == RotateMode.CCW_90 || rotateMode == RotateMode.CW_90
      val srcWidth = if (isRotated) frameHeight else frameWidth
      val srcHeight = if (isRotated) frameWidth else frameHeight

      // Fits the longer side to 192 and keeps the aspect ratio: for 480x640, min(0.4, 0.3) = 0.3,
      // giving 144x192.
      val scale =
          min(
              SEGMENTATION_TARGET_SIZE.toFloat() / srcWidth,
              SEGMENTATION_TARGET_SIZE.toFloat() / srcHeight)
      val segWidth = (srcWidth * scale).toInt()
      val segHeight = (srcHeight * scale).toInt()

      ensureSegmentationBuffersAllocated(segWidth, segHeight)

      val bitmap =
          i420ToBitmap(
              source,
              frameWidth,
              frameHeight,
              segWidth,
              segHeight,
              rotateMode,
              segmentationBitmap!!,
              segmentationPixels,
          )

      val mpImage = BitmapImageBuilder(bitmap).build()

      // Records the rotation next to the submission so that `process` can reject a mask made for a
      // different orientation.
      frameTimestampMs = System.currentTimeMillis()
      maskProcessor.maskRotation = rotation
      segmenter.segmentAsync(mpImage, frameTimestampMs)
    } catch (e: Exception) {
      // A failed submission is only logged, and the frame still renders with the previous mask or
      // none.
      Timber.e(e, "Error submitting frame for segmentation")
    }
  }

  /**
   * Returns a new frame with a freshly allocated buffer and the input's rotation and timestamp, or
   * the input frame itself when it cannot be converted to I420.
   */
  override fun process(frame: VideoFrame, textureHelper: SurfaceTextureHelper?): VideoFrame? {
    val frameStart: Long = System.currentTimeMillis()
    frameCount++

    val buffer = frame.buffer
    val source = buffer.toI420() ?: return frame

    lastConvertMs = (System.currentTimeMillis() - frameStart).toDouble()

    val frameWidth = source.width
    val frameHeight = source.height
    val rotation = frame.rotation

    // Must run before any luma read, since the plane buffers are sized here.
    ensureBuffersAllocated(frameWidth, frameHeight)

    // A mask made under the old orientation would be misaligned, so it is dropped when rotation
    // changes.
    if (rotation != lastRotation) {
      if (EnableDebugLogging) {
        Timber.d("Rotation changed: $lastRotation -> $rotation, invalidating mask")
      }
      maskProcessor.invalidate()
      lastRotation = rotation
    }

    val segStart: Long = System.currentTimeMillis()
    // The mask used below comes from an earlier submission, because this one completes
    // asynchronously.
    submitForSegmentation(source, frameWidth, frameHeight, rotation)
    lastSegSubmitMs = (System.currentTimeMillis() - segStart).toDouble()

    val renderStart: Long = System.currentTimeMillis()

    val halfWidth = frameWidth / 2
    val halfHeight = frameHeight / 2

    readLuminancePlane(source, luminanceSource, frameWidth, frameHeight)
    downscaleLuminance(
        luminanceSource,
        luminanceSmall,
        frameWidth,
        frameHeight,
        scale = PROCESSING_DOWNSCALE)

    val mask = maskProcessor.latestMask
    // Read once so that the branch below works on one value even if `setBlur`/`setImage` is called
    // meanwhile.
    val currentBg = backgroundType

    val backgroundReady: Boolean =
        when (currentBg) {
          VBBackgroundType.BLUR -> {
            val effectiveRadius = (blurRadius / PROCESSING_DOWNSCALE).coerceAtLeast(1)
            applyBoxBlur(
                luminanceSmall,
                luminanceSmallBlurred,
                luminanceSmallTemp,
                halfWidth,
                halfHeight,
                effectiveRadius,
            )
            true
          }
          VBBackgroundType.IMAGE -> {
            // Local copy of the nullable field so the null check and size check apply to one
            // reference.
            val prepared = imageBackground
            prepared?.prepareIfNeeded(frameWidth, frameHeight, rotation)
            // The size check skips a background prepared for a different frame size.
            if (prepared != null && prepared.preparedBackgroundY.size == frameWidth * frameHeight) {
              downscaleLuminance(
                  prepared.preparedBackgroundY,
                  luminanceSmallBlurred,
                  frameWidth,
                  frameHeight,
                  scale = PROCESSING_DOWNSCALE)
              true
            } else {
              // Without a usable image, background luma is all zero.
              Arrays.fill(luminanceSmallBlurred, 0.toByte())
              true
            }
          }
        }

    val maskRotation = maskProcessor.maskRotation
    val uvWidth = (frameWidth + 1) / 2
    val uvHeight = (frameHeight + 1) / 2

    // If any condition fails, `luminanceSmall` is left as the plain downscaled source, and the
    // output is the original luma after a down-and-up scale.
    val maskReady =
        mask != null &&
            maskRotation == rotation &&
            maskProcessor.prepareMaskForCompositing(
                mask = mask,
                maskWidth = maskProcessor.latestMaskWidth,
                maskHeight = maskProcessor.latestMaskHeight,
                rotateMode = rotation.toRotateMode(),
                smallWidth = halfWidth,
                smallHeight = halfHeight,
                chromaWidth = uvWidth,
                chromaHeight = uvHeight,
            )

    if (maskReady) {
      // The result must end up in `luminanceSmall`, because that buffer is what gets upscaled
      // next.
      compositor.composeForegroundWithBackground(
          luminanceSmall,
          luminanceSmallBlurred,
          maskProcessor.preparedMaskForY,
          halfWidth,
          halfHeight,
      )
    }

    upscaleLuminance(
        luminanceSmall,
        luminanceOutput,
        halfWidth,
        halfHeight,
        scale = PROCESSING_DOWNSCALE)
    // A new buffer is allocated for every frame and is owned by the returned `VideoFrame`.
    val destination = JavaI420Buffer.allocate(frameWidth, frameHeight)
    writeLuminancePlane(destination, luminanceOutput, frameWidth, frameHeight)

    val preparedBg = imageBackground
    val bgUvReady = preparedBg != null && preparedBg.preparedBackgroundU.size == uvWidth * uvHeight

    // Image chroma is used only when the luma was also composited, so colour and brightness stay
    // consistent and the original chroma is used otherwise.
    val useImageChroma =
        backgroundType == VBBackgroundType.IMAGE && maskReady && backgroundReady && bgUvReady
    if (useImageChroma && preparedBg != null) {
      compositor.composeChromaWithImage(
          sourceI420 = source,
          chromaOutput = destination,
          smoothMask = maskProcessor.preparedMaskForChroma,
          origWidth = frameWidth,
          origHeight = frameHeight,
          bgChromaU = preparedBg.preparedBackgroundU,
          bgChromaV = preparedBg.preparedBackgroundV,
      )
    } else {
      compositor.copyChromaPlanes(source, destination, frameWidth, frameHeight)
    }

    lastRenderMs = (System.currentTimeMillis() - renderStart).toDouble()
    lastTotalMs = (System.currentTimeMillis() - frameStart).toDouble()

    // `segTimeMs` measures only the submission call, not the asynchronous segmentation itself.
    sessionMetrics.recordFrame(
        segTimeMs = lastSegSubmitMs,
        renderTimeMs = lastRenderMs,
        totalTimeMs = lastTotalMs,
        frameWidth = frameWidth,
        frameHeight = frameHeight,
    )

    val now = System.currentTimeMillis()
    // Logs at most once per second, and only when debug logging is on.
    if (EnableDebugLogging && now - lastLogTime >= 1000) {
      val elapsed = (now - startTime) / 1000.0
      val fps = frameCount / elapsed
      val segFps = maskProcessor.segmentationCount / elapsed
      val bgName = backgroundType.name.lowercase()

      Timber.d(
          "[$bgName] FPS=%.1f segFPS=%.1f | convert=%.0f seg=%.0f render=%.0f total=%.0f",
          fps,
          segFps,
          lastConvertMs,
          lastSegSubmitMs,
          lastRenderMs,
          lastTotalMs,
      )
      lastLogTime = now
    }

    val processedFrame = VideoFrame(destination, frame.rotation, frame.timestampNs)

    // toI420 returns a reference owned here, a converted copy or the same I420 buffer retained once
    // more, so it is released while the caller keeps ownership of the original buffer.
    source.release()

    return processedFrame
  }

  fun setBlur(radius: Int) {
    backgroundType = VBBackgroundType.BLUR
    blurRadius = radius
    Timber.i("Background switched to blur (radius=$radius)")
  }

  /**
   * The image background is created on first use and reused afterwards, and each call passes the
   * new URI to it.
   */
  fun setImage(uri: String) {
    backgroundType = VBBackgroundType.IMAGE
    if (imageBackground == null) {
      imageBackground = VBImageBackground(appContext)
    }
    imageBackground?.setBackgroundImageUri(uri)
    Timber.i("Background switched to image ($uri)")
  }

  companion object {
    private const val MODEL_ASSETS_PATH = "models/selfie_segmenter.tflite"
    /**
     * Longest side, in pixels, of the bitmap sent to the segmenter.
     */
    private const val SEGMENTATION_TARGET_SIZE = 192
    /**
     * Factor by which luma is shrunk for blurring and compositing, then enlarged back.
     */
    private const val PROCESSING_DOWNSCALE = 2
  }
}
