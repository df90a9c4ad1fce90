/*
 * Drives a Material BottomSheetBehavior attached to a FrameLayout from a detent configuration with
 * one, two or three detents, and reports detent changes back as detent indices. setDetent stores
 * the detent count, picks a configure method based on whether the config is fractional and on its
 * count, and then requests a layout pass. The behavior callback turns raw sheet states into
 * indices through stateToIndex, which reads the count stored by setDetent. Until setDetent has
 * run, states are read as if there were one detent. indexToState does the reverse mapping when a
 * starting detent is applied.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetController(
    private val sheetView: FrameLayout,
    private val stateCallback:
    ((Int) -> Unit)?
) {

    /**
     * BottomSheetBehavior.from throws unless sheetView's layout params are CoordinatorLayout
     * params that carry a BottomSheetBehavior, so the controller can only be built for a view
     * already placed that way.
     */
    private val behavior = BottomSheetBehavior.from(sheetView)
    /**
     * Holds the detent count, not a sheet state. It starts at 1, every setDetent call overwrites
     * it, and stateToIndex reads it to choose which mapping to use.
     */
    private var currentState = 1
    /**
     * The last index passed to stateCallback. Because it starts at -1, the first mapped state is
     * always reported. setDetent does not reset it when the detent count changes.
     */
    private var lastDetent = -1
    private val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(
            view: View,
            slideOffset: Float
        ) {
        }

        override fun onStateChanged(view: View, state: Int) {
            val index = stateToIndex(state)
            // States with no mapping, such as state 6 with two detents, are dropped, and so are
            // repeats of the last reported index, so stateCallback hears each detent change once.
            if ((index == -1) || (index == lastDetent)) return
            lastDetent = index
            stateCallback?.invoke(index)
        }
    }

    init {
        behavior.X0(true)
    }

    /**
     * K0 here and c0 below both receive the single behaviorCallback instance created with this
     * controller, so the two calls refer to the same object.
     */
    fun addCallback() {
        behavior.K0(behaviorCallback)
    }

    fun removeCallback() {
        behavior.c0(behaviorCallback)
    }

    fun setDetent(
        detent: DetentConfig,
        detentIndex: Int,
        windowHeight: Int,
        bottomInset: Int,
        initialDetentIndex: Int,
        lastDetentChange: Boolean
    ) {
        // The count is stored before the guard below, so a call with detentIndex 0 or less still
        // changes how later states are mapped, while leaving the behavior's settings untouched.
        currentState = detent.detentCount()
        if (detentIndex <= 0) {
            return
        }
        // Fractional configs take their own path whatever their count; only the other configs are
        // split by detent count.
        if (detent.isFractional()) {
            configureFractional(
                detent,
                detentIndex,
                windowHeight,
                bottomInset
            )
        } else {
            val count = detent.detentCount()
            when {
                count == 1 -> {
                    configureSingle(detent, detentIndex)
                }

                count == 2 -> {
                    configureDouble(
                        detent,
                        detentIndex,
                        initialDetentIndex,
                        lastDetentChange
                    )
                }

                count == 3 -> {
                    configureTriple(
                        detent,
                        detentIndex,
                        initialDetentIndex,
                        lastDetentChange
                    )
                }

                else -> {
                    // Counts outside 1 to 3 are reported and the method returns before
                    // requestLayout, so the behavior keeps whatever settings it had before.
                    reportError(
                        "[RNScreens] Unsupported detent count ",
                        detent.detentCount(),
                        "."
                    )
                    return
                }
            }
        }
        sheetView.requestLayout()
    }

    /**
     * Makes the same calls as configureSingle, except that the value passed to Y0 comes from
     * fittedMaxHeight, which also takes the window height and bottom inset. Every configure method
     * returns the behavior instance the controller holds.
     */
    fun configureFractional(
        detent: DetentConfig,
        detentIndex: Int,
        windowHeight: Int,
        bottomInset: Int
    ): BottomSheetBehavior<FrameLayout> {
        behavior.e1(true)
        behavior.U0(true)
        behavior.Y0(
            detent.fittedMaxHeight(
                detentIndex, windowHeight,
                bottomInset
            )
        )
        behavior.f1(3)
        return behavior
    }

    fun configureSingle(
        detent: DetentConfig,
        detentIndex: Int
    ): BottomSheetBehavior<FrameLayout> {
        behavior.e1(true)
        behavior.U0(true)
        behavior.Y0(detent.maxHeight(detentIndex))
        behavior.f1(3)
        return behavior
    }

    fun configureDouble(
        detent: DetentConfig,
        detentIndex: Int,
        initialDetentIndex: Int,
        lastDetentChange: Boolean
    ): BottomSheetBehavior<FrameLayout> {
        // Unlike the single-detent path, e1 gets false here, and a1 also receives the peek height
        // before Y0 is set.
        behavior.e1(false)
        behavior.U0(true)
        behavior.a1(detent.peekHeight(detentIndex))
        behavior.Y0(detent.maxHeight(detentIndex))
        // The starting detent is applied only when lastDetentChange is true; otherwise f1 is not
        // called from here. An index of -1 means the last detent, so with count 2 and index -1, f1
        // receives state 3.
        if (lastDetentChange) {
            behavior.f1(
                indexToState(
                    initialDetentIndex,
                    detent.detentCount()
                )
            )
        }
        return behavior
    }

    fun configureTriple(
        detent: DetentConfig,
        detentIndex: Int,
        initialDetentIndex: Int,
        lastDetentChange: Boolean
    ): BottomSheetBehavior<FrameLayout> {
        // This is the only path that passes false to U0. It also sets W0 from halfExpandedRatio
        // and T0 from expandedOffset before applying the max height.
        behavior.e1(false)
        behavior.U0(false)
        behavior.a1(detent.peekHeight(detentIndex))
        behavior.W0(detent.halfExpandedRatio())
        behavior.T0(detent.expandedOffset(detentIndex))
        behavior.Y0(detent.maxHeight(detentIndex))
        if (lastDetentChange) {
            behavior.f1(
                indexToState(
                    initialDetentIndex,
                    detent.detentCount()
                )
            )
        }
        return behavior
    }

    // Maps a sheet state to the detent index for the current detent count, or -1.
    private fun stateToIndex(state: Int): Int {
        // Worked mapping: with count 2, state 3 gives 1 and state 4 gives 0. With count 3, states
        // 4, 6 and 3 give 0, 1 and 2. With count 1, only state 3 gives 0. Any other count gives -1
        // for every state.
        val count = currentState
        return when (2 != count) {
            true -> {
                when {
                    1 == count -> {
                        if (3 == state) 0 else -1
                    }

                    3 != count -> {
                        -1
                    }

                    else -> {
                        when (state) {
                            3 -> 2
                            4 -> 0
                            6 -> 1
                            else -> -1
                        }
                    }
                }
            }

            else -> {
                when (state) {
                    3 -> 1
                    4 -> 0
                    else -> -1
                }
            }
        }
    }

    // Maps a detent index (-1 meaning the last one) to a sheet state.
    fun indexToState(index: Int, count: Int): Int {
        // count must be at least 1: with count 0, count - 1 is -1 and coerceIn throws
        // IllegalArgumentException. Indices out of range are clamped, so count 3 with index 7
        // gives clamped 2.
        val clamped =
            (if (index == -1) count - 1 else index).coerceIn(0, count - 1)
        when {
            count == 1 -> {
                return 3
            }

            count == 2 -> {
                return if (clamped == 0) 4 else 3
            }

            // Reached only for counts other than 1, 2 and 3; all of them get state 4 whatever the
            // index.
            count != 3 -> {
                return 4
            }

            // For three detents, clamped 0 gives 4, 1 gives 6 and 2 gives 3, which is the exact
            // reverse of stateToIndex.
            clamped == 0 -> {
                return 4
            }

            clamped != 1 -> {
                return 3
            }

            else -> {
                return 6
            }
        }
    }

    companion object {

    }
}
