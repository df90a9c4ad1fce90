/*
 * Holds the selection state of a component browser screen (group, component, style and key) plus
 * whether search is active and its query, with every field defaulting to null or false.
 */
package unnamed

data class BrowserScreenMetadata(
    val currentGroup: String? = null,
    val currentComponentName: String? = null,
    val currentComponentStyleName: String? = null,
    val currentComponentKey: String? = null,
    val isSearchActive: Boolean = false,
    val searchQuery: String? = null,
) {
    override fun toString(): String {
        // Overrides the data-class default so the printed label carries a prefix before the class
        // name, with fields in declaration order.
        return "ShowkaseBrowserScreenMetadata(currentGroup=" + currentGroup + ", currentComponentName=" +
            currentComponentName + ", currentComponentStyleName=" + currentComponentStyleName +
            ", currentComponentKey=" + currentComponentKey + ", isSearchActive=" + isSearchActive +
            ", searchQuery=" + searchQuery + ")"
    }
}
