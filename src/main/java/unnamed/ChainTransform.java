package unnamed;

/**
 * Takes a node and the component context and returns the node to use in its place.
 */
public interface ChainTransform {
   BaseNode transform(BaseNode original, ComponentContext context);
}
