package unnamed;

/**
 * Empty abstract base; it holds no state or behaviour.
 */
public abstract class MarkerBase
{
}
