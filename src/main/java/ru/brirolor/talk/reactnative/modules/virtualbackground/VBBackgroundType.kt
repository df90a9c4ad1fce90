/*
 * Lists the two virtual background kinds, BLUR and IMAGE.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

enum class VBBackgroundType { BLUR, IMAGE }
