package unnamed

/** The vector VectorMath works on; its callers read no member of it. */
interface Vector2D
