package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Reads the components of a component registrar.
 */
public interface ComponentRegistrarProvider {

    /**
     * Default getter that returns the registrar's components as given.
     */
    ComponentRegistrarProvider componentsGetter = (ComponentRegistrar registrar) -> registrar.getComponents();

     List getComponents(ComponentRegistrar registrar);

}
