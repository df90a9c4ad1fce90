/*
 * Collects per-frame timing, FPS and camera size for a rendering session. `recordFrame` adds to
 * sums and maxima and tracks the lowest FPS over windows of at least one second. `getMetrics`
 * turns those totals into a map of integers, then resets every counter, so each read covers only
 * the frames since the previous read. It returns null when no frame was recorded since the last
 * read.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

/**
 * Accumulates per-frame timing and FPS metrics for a rendering session.
 * Metrics are reset each time they are read.
 */
class VBSessionMetricsAccumulator {
  private var frameCount: Long = 0
  private var startTime: Long = System.currentTimeMillis()

  private var segTimeSum: Double = 0.0
  private var segTimeMax: Double = 0.0
  private var renderTimeSum: Double = 0.0
  private var renderTimeMax: Double = 0.0
  private var totalTimeSum: Double = 0.0
  private var totalTimeMax: Double = 0.0

  private var minFps: Double = Double.MAX_VALUE
  private var lastFpsCheckTime: Long = System.currentTimeMillis()
  private var fpsCheckFrameCount: Long = 0

  private var cameraWidth: Int = 0
  private var cameraHeight: Int = 0

  fun recordFrame(
      segTimeMs: Double,
      renderTimeMs: Double,
      totalTimeMs: Double,
      frameWidth: Int,
      frameHeight: Int,
  ) {
    // The first frame after a reset restarts the clock, so idle time before it is not counted in
    // the session duration.
    if (frameCount == 0L) {
      startTime = System.currentTimeMillis()
      lastFpsCheckTime = startTime
    }

    frameCount++

    segTimeSum += segTimeMs
    if (segTimeMs > segTimeMax) segTimeMax = segTimeMs

    renderTimeSum += renderTimeMs
    if (renderTimeMs > renderTimeMax) renderTimeMax = renderTimeMs

    totalTimeSum += totalTimeMs
    if (totalTimeMs > totalTimeMax) totalTimeMax = totalTimeMs

    cameraWidth = frameWidth
    cameraHeight = frameHeight

    // Each window lasts at least 1000 ms, so 29 frames over 1015 ms give 28.57 FPS, which replaces
    // `minFps` if lower.
    fpsCheckFrameCount++
    val now = System.currentTimeMillis()
    val fpsCheckInterval = now - lastFpsCheckTime
    if (fpsCheckInterval >= 1000) {
      val currentFps = fpsCheckFrameCount * 1000.0 / fpsCheckInterval
      if (currentFps < minFps) minFps = currentFps
      fpsCheckFrameCount = 0
      lastFpsCheckTime = now
    }
  }

  fun getMetrics(): Map<String, Any>? {
    if (frameCount == 0L) return null

    val sessionDuration: Long = System.currentTimeMillis()
    val sessionDurationSec = (sessionDuration - startTime) / 1000.0
    // Guards against division by zero when the session lasted under a millisecond.
    val avgFps = if (sessionDurationSec > 0) frameCount / sessionDurationSec else 0.0
    // If no full one-second window finished, minimum FPS falls back to the average.
    val finalMinFps = if (minFps == Double.MAX_VALUE) avgFps else minFps

    val metrics: Map<String, Any> =
        mapOf(
            "avgFps" to avgFps.toInt(),
            "minFps" to finalMinFps.toInt(),
            "renderCount" to frameCount,
            "renderSessionTimeSeconds" to sessionDurationSec.toInt(),
            "segmentationAvgTimeMs" to (segTimeSum / frameCount).toInt(),
            "segmentationMaxTimeMs" to segTimeMax.toInt(),
            "renderAvgTimeMs" to (renderTimeSum / frameCount).toInt(),
            "renderMaxTimeMs" to renderTimeMax.toInt(),
            "totalAvgTimeMs" to (totalTimeSum / frameCount).toInt(),
            "totalMaxTimeMs" to totalTimeMax.toInt(),
            "cameraWidth" to cameraWidth,
            "cameraHeight" to cameraHeight,
        )

    // Camera width and height are not reset, but they are not read until a new frame overwrites
    // them, since the map is returned only when `frameCount` is nonzero.
    reset()
    return metrics
  }

  private fun reset() {
    frameCount = 0
    startTime = System.currentTimeMillis()
    segTimeSum = 0.0
    segTimeMax = 0.0
    renderTimeSum = 0.0
    renderTimeMax = 0.0
    totalTimeSum = 0.0
    totalTimeMax = 0.0
    minFps = Double.MAX_VALUE
    lastFpsCheckTime = System.currentTimeMillis()
    fpsCheckFrameCount = 0
  }

}
