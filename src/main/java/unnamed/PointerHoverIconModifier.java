/*
 * Hover icon modifier node that shows its icon for every pointer type except stylus and eraser,
 * applying it through whatever icon service it finds.
 */
package unnamed;

public final class PointerHoverIconModifier extends HoverIconModifierNode {
    @Override
    public boolean isIconSupported(int icon) {
        PointerType.Companion companion = PointerType.Companion;
        // True for any pointer type except stylus and eraser, so a mouse or touch type passes.
        return !PointerType.isSame(icon, companion.getStylus()) && !PointerType.isSame(icon, companion.getEraser());
    }

    @Override
    public String getInspectorName() {
        return this.inspectorName;
    }

    public PointerHoverIconModifier(HoverIcon icon, boolean overrideDescendants) {
        super(icon, overrideDescendants, null, 4, null);
        this.inspectorName = "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
    @Override
    public void applyIcon(HoverIcon icon) {
        PointerIconService service = this.findIconService();
        // When no service is found, the icon change is dropped without error.
        if (service != null) {
            service.setIcon(icon);

        }
    }

    public final String inspectorName;

}
