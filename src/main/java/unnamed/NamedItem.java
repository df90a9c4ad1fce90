/*
 * Contract for an annotatable item that exposes its name, description, state, active flag and
 * children.
 */
package unnamed;

import java.util.List;

public interface NamedItem extends Annotatable {
    List getChildren();

    String getDescription();

    String getName();

    ItemState getState();

    boolean isActive();
}
