/*
 * Adds no members to ArcNode, so any ArcSubtype can be used wherever an ArcNode is expected.
 */
package unnamed;

public interface ArcSubtype extends ArcNode {}
