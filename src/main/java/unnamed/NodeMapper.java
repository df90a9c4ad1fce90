/*
 * Converts one InputNode into an OutputNode.
 */
package unnamed;

public interface NodeMapper {
    OutputNode transform(InputNode node);
}
