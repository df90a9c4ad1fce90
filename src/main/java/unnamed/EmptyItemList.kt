/*
 * List whose items() returns the shared EMPTY_LIST, one empty ArrayList used by every instance of
 * this class.
 */
package unnamed

open class EmptyItemList(style: HighlightStyle, start: Int, end: Int) : BaseList(style, start, end) {
    override fun items(): List<Any?> = EMPTY_LIST

    companion object {
        @JvmField
        val EMPTY_LIST = ArrayList<Any?>(0)
    }
}
