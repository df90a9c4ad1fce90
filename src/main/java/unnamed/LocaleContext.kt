/*
 * Bundles a string table, fonts, colors and a right-to-left flag behind getters, with string
 * lookups delegated to the table. withOverrides makes a child context that shares all of these and
 * records id remappings, so findOverride searches the child first and then each parent in turn.
 */
package unnamed

class LocaleContext(
    private val resources: StringTable2,
    private val fonts: NavigationState,
    private val colors: ColorSet,
    private val rtl: Boolean,
    private val parent: LocaleContext? = null,
    private val extras: List<Any> = ListDefaults.empty(),
) {
    private val overrides = mutableMapOf<Int, Int>()
    private val defaults: List<Any> = EntryRegistry.Companion.all()

    fun getString(i: Int): String = resources.getString(i)

    fun getDefaults(): List<Any> = defaults

    fun formatString(i: Int): String = StringTables.format(resources, i)

    fun getFonts(): NavigationState = fonts

    fun getColors(): ColorSet = colors

    fun isRtl(): Boolean = rtl

    fun getResources(): StringTable2 = resources

    // Falls back to the parent context when no override is set here.
    fun findOverride(i: Int): Int? {
        return overrides[i] ?: parent?.findOverride(i)
    }

    fun withOverrides(entries: List<ResourceOverride>): LocaleContext {
        return LocaleContext(resources, fonts, colors, rtl, this, extras).apply {
            // A repeated sourceId keeps its last targetId; for example, entries 5→9 make
            // findOverride(5) return 9 on the child.
            entries.forEach { overrides[it.sourceId()] = it.targetId() }
        }
    }
}
