/*
 * Joins ArcNode and FlowSource into a single interface and adds no members.
 */
package unnamed;

public interface CompositeSource extends ArcNode, FlowSource {}
