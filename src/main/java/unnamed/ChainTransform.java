/*
 * Maps a node to a replacement node, using the given build context.
 */
package unnamed;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

public interface ChainTransform {
   Node transform(Node original, BuildContext context);
}
