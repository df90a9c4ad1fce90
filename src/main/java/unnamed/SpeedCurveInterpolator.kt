/*
 * Computes interpolated values and velocities of an animated vector at a given time from keyframes
 * placed on a timeline. getValue and getVelocity divide the time by 1,000,000 and clamp it to a
 * frame. They then either evaluate a lazily built Spline or blend between neighbouring keyframes
 * with an eased fraction. prepareSpline must run first because it allocates the scratch vectors
 * and buffers that results are written into. The returned vectors are those reused scratch
 * objects, so each call overwrites the previous result. A spline is built only when some
 * keyframe's int value, or the default used for a missing keyframe, is not Unspecified.
 */
package unnamed

internal class SpeedCurveInterpolator(
    private val timeline: Timeline,
    private val keyframes: KeyframeMap,
    override val size: Int,
    override val frameCount: Int,
    private val defaultEasing: Easing,
    private val defaultValue: ValueTypes,
) : CurveInterpolator {
    /**
     * Allocated once by prepareSpline and returned by every getValue call, so callers that keep a
     * result see it change.
     */
    private var scratchOutput: FloatVector? = null
    private var scratchDelta: FloatVector? = null
    /**
     * Kept so the spline is rebuilt only when prepareSpline receives start or end values that
     * differ under ==.
     */
    private var cachedStart: FloatVector? = null
    private var cachedEnd: FloatVector? = null
    /**
     * Filled on the first prepareSpline call with one entry per timeline point and never
     * refreshed.
     */
    private var keyframeIntValues: IntArray = IntArray(0)
    private var keyframeTimes: FloatArray = FloatArray(0)
    private var valueBuffer: FloatArray = FloatArray(0)
    private var deltaBuffer: FloatArray = FloatArray(0)
    /**
     * EMPTY marks that no spline exists, which selects the linear fallback in getValue and
     * getVelocity.
     */
    private var spline: Spline = Spline.EMPTY

    override fun getValue(
        time: Long,
        startValue: FloatVector,
        endValue: FloatVector,
        defaultValue: FloatVector,
    ): FloatVector {
        val frame = clampToRange(time / 1_000_000).toInt()
        // A frame that lands exactly on a keyframe returns its stored vector, even at 0 or size,
        // before the bounds checks.
        keyframes[frame]?.let { return it.vector }

        if (frame >= size) return endValue
        if (frame <= 0) return startValue

        prepareSpline(startValue, endValue, defaultValue)
        val result = scratchOutput!!
        if (spline !== Spline.EMPTY) {
            spline.evaluate(segmentTime(frame), valueBuffer)
            for (i in 0 until result.size) {
                result[i] = valueBuffer[i]
            }
        } else {
            val segment = findSegment(frame)
            // With raw set, this is the eased fraction within the segment: at frame 150 between
            // points 100 and 200 with an easing that returns its input, the fraction is 0.5.
            val fraction = computeTime(segment, frame, raw = true)
            // An end of the segment without a keyframe falls back to the start or end value.
            val start = keyframes[timeline.timeAt(segment)]?.vector ?: startValue
            val end = keyframes[timeline.timeAt(segment + 1)]?.vector ?: endValue
            for (i in 0 until result.size) {
                result[i] = start[i] * (1f - fraction) + end[i] * fraction
            }
        }
        return result
    }

    override fun getVelocity(
        time: Long,
        startValue: FloatVector,
        endValue: FloatVector,
        defaultValue: FloatVector,
    ): FloatVector {
        val frame = clampToRange(time / 1_000_000)
        if (frame < 0) return defaultValue

        prepareSpline(startValue, endValue, defaultValue)

        val result = scratchDelta!!
        if (spline !== Spline.EMPTY) {
            spline.evaluateDerivative(segmentTime(frame.toInt()), deltaBuffer)
            for (i in 0 until result.size) {
                result[i] = deltaBuffer[i]
            }
        } else {
            val previous = computeFrameAt(frame - 1, startValue, endValue, defaultValue)
            val current = computeFrameAt(frame, startValue, endValue, defaultValue)
            for (i in 0 until previous.size) {
                // The difference between consecutive frames is scaled by 1000.
                result[i] = (current[i] - previous[i]) * MICROSECONDS_PER_SECOND
            }
        }
        return result
    }

    private fun prepareSpline(
        startValue: FloatVector,
        endValue: FloatVector,
        defaultValue: FloatVector,
    ) {
        var hasCustomValues = spline !== Spline.EMPTY

        // Runs only on the first call, because scratchOutput stays non-null afterwards.
        if (scratchOutput == null) {
            scratchOutput = startValue.copyOf()
            scratchDelta = defaultValue.copyOf()
            keyframeTimes = FloatArray(timeline.count) { i ->
                timeline.timeAt(i) / MICROSECONDS_PER_SECOND
            }
            keyframeIntValues = IntArray(timeline.count) { i ->
                val keyframe = keyframes[timeline.timeAt(i)]
                val intValue = keyframe?.intValue ?: this.defaultValue
                // The lambda sets the captured hasCustomValues, which decides below whether a
                // spline is built at all.
                if (intValue != ValueTypes.Unspecified) hasCustomValues = true
                intValue.value
            }
        }

        if (!hasCustomValues) return
        if (spline !== Spline.EMPTY && cachedStart == startValue && cachedEnd == endValue) return

        cachedStart = startValue
        cachedEnd = endValue

        val n = startValue.size
        // An odd size is padded up to even, for example 3 becomes 4, and the extra slot is filled
        // with 0.
        val paddedSize = (n % 2) + n
        valueBuffer = FloatArray(paddedSize)
        deltaBuffer = FloatArray(paddedSize)

        val vectors = Array(timeline.count) { i ->
            val timeUs = timeline.timeAt(i)
            val keyframe = keyframes[timeUs]
            when {
                // Timeline points at 0 or at size without a keyframe use the start or end value.
                timeUs == 0 && keyframe == null ->
                    FloatArray(paddedSize) { if (it < n) startValue[it] else 0f }

                timeUs == size && keyframe == null ->
                    FloatArray(paddedSize) { if (it < n) endValue[it] else 0f }

                else -> keyframe!!.vector.let { vec -> FloatArray(paddedSize) { j -> if (j < n) vec[j] else 0f } }
            }
        }

        spline = Spline(keyframeIntValues, keyframeTimes, vectors)
    }

    private fun findSegment(frame: Int): Int {
        var index = timeline.search(frame)
        // A result below -1 becomes the index of the segment before it, so -3 becomes 1, while -1
        // is kept unchanged.
        if (index < -1) {
            index = -(index + 2)
        }
        return index
    }

    private fun segmentTime(frame: Int): Float = computeTime(findSegment(frame), frame, raw = false)

    private fun computeTime(segment: Int, frame: Int, raw: Boolean): Float {
        // From the last timeline point onwards, no easing is applied and the frame is only divided
        // by 1000.
        if (segment >= timeline.count - 1) return frame.toFloat() / MICROSECONDS_PER_SECOND
        val startTime = timeline.timeAt(segment)
        val endTime = timeline.timeAt(segment + 1)
        if (frame == startTime) return startTime.toFloat() / MICROSECONDS_PER_SECOND
        val span = endTime - startTime
        val easing = keyframes[startTime]?.easing ?: defaultEasing
        val raw01 = easing.transform((frame - startTime).toFloat() / span.toFloat())
        if (raw) return raw01
        // Maps the eased fraction back to a time: with points 100 and 200 and a fraction of 0.5,
        // this gives (100 + 50) / 1000 = 0.15.
        return (startTime + raw01 * span.toFloat()) / MICROSECONDS_PER_SECOND
    }

    companion object {
        private const val MICROSECONDS_PER_SECOND = 1_000f
    }
}
