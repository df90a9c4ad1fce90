/*
 * Four image rotations, which the background-image preparation turns into matrix angles.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

enum class RotateMode {
    NONE, CW_90, CCW_90, ROTATE_180
}
