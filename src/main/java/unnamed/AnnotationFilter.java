/*
 * Defines a yes-or-no test on an annotated declaration within a session. It comes with two
 * stateless singleton implementations: one accepts everything, and the other accepts only
 * declarations that lack the annotation matched by SharedTokens.getTokens().
 */
package unnamed;

public interface AnnotationFilter {

    final class AcceptAllFilter implements AnnotationFilter {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean accept(SessionHandle session, AnnotatedDeclaration annotation) {
            return true;
        }
    }

    final class NonAnnotatedFilter implements AnnotationFilter {
        public static final NonAnnotatedFilter INSTANCE = new NonAnnotatedFilter();

        @Override
        public boolean accept(SessionHandle session, AnnotatedDeclaration annotation) {
            // Negating the check means any declaration that carries that annotation is rejected.
            return !annotation.getAnnotations().hasAnnotation(SharedTokens.getTokens());
        }
    }

    boolean accept(SessionHandle session, AnnotatedDeclaration annotation);
}
