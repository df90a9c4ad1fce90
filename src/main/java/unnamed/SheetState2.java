/*
 * Lists three states; their ordinals follow declaration order, with Hidden first.
 */
package unnamed;

public enum SheetState2 {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private SheetState2() {
    }
}
