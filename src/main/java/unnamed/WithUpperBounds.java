/*
 * Extends JavaClassifier with an accessor for a raw Collection of upper bounds.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;

public interface WithUpperBounds extends JavaClassifier {

    Collection getUpperBounds();

}
