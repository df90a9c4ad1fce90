/*
 * Maps a rotation in degrees to a RotateMode; values other than 0, 90, 180 or 270 map to NONE.
 */
@file:JvmName("RotateModeKt")

package ru.brirolor.talk.reactnative.modules.virtualbackground

fun Int.toRotateMode(): RotateMode = when (this) {
    0 -> RotateMode.NONE
    90 -> RotateMode.CCW_90    // 90° CCW = 270° CW
    180 -> RotateMode.ROTATE_180
    270 -> RotateMode.CW_90
    else -> RotateMode.NONE
}
