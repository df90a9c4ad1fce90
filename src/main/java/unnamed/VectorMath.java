/*
 * Declares Vector2D operations: a long distance, subtraction, two interpolations taking a long and
 * two vectors, and a progress value.
 */
package unnamed;

public interface VectorMath {
    long distanceBetween(Vector2D a, Vector2D b);

    float getProgress();

    Vector2D interpolateFrom(long t1, Vector2D t2, Vector2D target);

    Vector2D interpolateTo(long t1, Vector2D t2, Vector2D target);

    Vector2D subtractVectors(Vector2D a, Vector2D b);
}
