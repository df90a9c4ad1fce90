/*
 * Maps view creation and property setters for a KeyboardAwareScrollView onto the view's own
 * methods, one call each, and keeps no state; the two keyboard setters forward to view methods
 * whose names add a Scroll prefix.
 */
package unnamed

class ScrollViewBinder {
    fun createView(source: Source): KeyboardAwareScrollView {
        return KeyboardAwareScrollView(source)
    }

    fun setInterpolator(view: KeyboardAwareScrollView, interpolator: String) {
        view.setInterpolator(interpolator)
    }

    fun setOffset(view: KeyboardAwareScrollView, offset: Double) {
        view.setOffset(offset)
    }

    fun setKeyboardOffScreenWhenVisible(view: KeyboardAwareScrollView, value: Boolean) {
        view.setScrollKeyboardOffScreenWhenVisible(value)
    }

    fun setKeyboardOnScreenWhenNotVisible(view: KeyboardAwareScrollView, value: Boolean) {
        view.setScrollKeyboardOnScreenWhenNotVisible(value)
    }

    companion object
}
