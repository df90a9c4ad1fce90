/*
 * Abstract modifier node element whose subclasses expose their Modifier and accept an owner,
 * layout coordinates and a pointer filter from outside.
 */
package unnamed;

public abstract class ModifierNodeBase implements NodeElement {

    public abstract androidx.compose.ui.Modifier getModifier();

    public abstract void setOwner(NodeOwner owner);


    public abstract void setLayoutCoordinates(LayoutCoordinatesLike coordinates);

    public abstract void setPointerFilter(PointerFilter filter);
}
