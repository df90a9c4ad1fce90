/*
 * Sizes and positions a thumb from pressed and checked state through two animatables. d2 counts
 * interactions into pressed. On each measure, a picks a size and an x offset, then launches f on
 * any animatable whose k() differs from its new target. The first measure fills startOffset and
 * endOffset, which initializeAnimatables needs.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Measures and places the thumb, animating its size and offset when the pressed or
 * checked state changes.
 */
class CheckboxThumbNode(
    var interactionSource: ns9,
    var checked: Boolean,
) : androidx.compose.ui.e.c(), sua {

    /**
     * Animated toward thumbSize and read as the width.
     */
    private var startAnimatable: qs? = null
    private var endAnimatable: qs? = null
    /**
     * NaN until the first measure stores a value.
     */
    private var startOffset = Float.NaN
    private var endOffset = Float.NaN

    /**
     * Builds each animatable only if it is still null and its offset is set, so before the first
     * measure both stay null.
     */
    fun initializeAnimatables() {
        if (startAnimatable == null) {
            if (!startOffset.isNaN()) {
                startAnimatable = ss.b(startOffset)
            }
        }
        if (endAnimatable == null) {
            if (!endOffset.isNaN()) {
                endAnimatable = ss.b(endOffset)
            }
        }
    }

    override fun Y1(): Boolean {
        return false
    }

    private var pressed = false

    override fun d2() {
        T1().launch {
            var pressCount = 0
            // Presses are counted so that overlapping ones stack: b, b, c leaves 1, so the thumb
            // stays pressed.
            interactionSource.b().collect { interaction ->
                when (interaction) {
                    is uef.b -> pressCount++
                    is uef.c -> pressCount--
                    is uef.a -> pressCount--
                }
                val pressed = pressCount > 0
                // uua.b runs only when pressed actually changes.
                if (this@CheckboxThumbNode.pressed != pressed) {
                    this@CheckboxThumbNode.pressed = pressed
                    uua.b(this@CheckboxThumbNode)
                }
            }
        }
    }

    override fun a(
        measureScope: DensityScope,
        measurable: PlaceableItem,
        constraints: Long
    ): MeasureResult {
        val ablePlaceable = measurable.w(sf4.l(constraints)) != 0 &&
                measurable.j0(sf4.k(constraints)) != 0

        // Pressed wins; b.j() is used only when unchecked and ablePlaceable is false.
        val thumbSize = measureScope.r1(if (pressed) {
            mhk.a.n()
        } else if (!ablePlaceable && !checked) {
            androidx.compose.material3.b.j()
        } else {
            androidx.compose.material3.b.i()
        }

        )

        // Falls back to the target size until startAnimatable exists; toInt truncates, so 19.7
        // becomes 19.
        val width = startAnimatable?.let { (it.m() as Number).toFloat() } ?: thumbSize
        val wrapped = width.toInt()
        val placeable = measurable.k0(sf4.b.c(wrapped, wrapped))

        val padding =
            measureScope.r1((androidx.compose.material3.b.f() - measureScope.i1(thumbSize)) / 2f)
        val left = measureScope.r1(
            androidx.compose.material3.b.g() - androidx.compose.material3.b.i() -
                    androidx.compose.material3.b.h()
        )

        // Pressed offsets derive from mhk.a.u(): left minus it when checked, it alone when not.
        val start =
            if (pressed && checked) {
                left - measureScope.r1(mhk.a.u())
            } else if (pressed && !checked) {
                measureScope.r1(mhk.a.u())
            } else if (checked) {
                left
            } else {
                padding
            }
        // Also true while startAnimatable is null, where the safe call skips the animation;
        // pressed selects spec b.e().
        if (startAnimatable?.k() != thumbSize) {
            T1().launch {
                startAnimatable?.f(
                    targetValue = thumbSize,
                    animationSpec = if (pressed) {
                        androidx.compose.material3.b.e()
                    } else {
                        androidx.compose.material3.b.d()
                    }

                )
            }
        }

        if (endAnimatable?.k() != start) {
            val targetOffset = start
            T1().launch {
                endAnimatable?.f(
                    targetValue = targetOffset,
                    animationSpec = if (pressed) {
                        androidx.compose.material3.b.e()
                    } else {
                        androidx.compose.material3.b.d()
                    }

                )
            }
        }
        // Only the first measure records these.
        if (endOffset.isNaN() && startOffset.isNaN()) {
            startOffset = thumbSize
            endOffset = start
        }
        // y is always 0; x is the animated offset, or start if there is none.
        return measureScope.a1(wrapped, wrapped) {
            placeable.l(
                (endAnimatable?.let { (it.m() as Number).toFloat() } ?: start).toInt(),
                0
            )
        }
    }
}
