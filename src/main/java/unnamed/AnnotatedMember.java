/*
 * Gives access to a member's annotations: lookup by PathNode, the raw list of all annotations, and
 * conversion to a reflection AnnotatedElement.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

public interface AnnotatedMember extends AnnotationOwner {
   AnnotationWrapper findAnnotation(PathNode name);

   List getAnnotations();

   AnnotatedElement toAnnotatedElement();
}
