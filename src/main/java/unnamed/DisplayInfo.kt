/*
 * Sealed hierarchy of display metrics; Android holds density and pixel dimensions.
 */
package unnamed

sealed class DisplayInfo {
    data class
    Android(
        val densityDpi: Int,
        val widthPixels: Int,
        val heightPixels: Int
    ) : DisplayInfo()
}
