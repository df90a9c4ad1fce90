/*
 * Groups a layout node with its measure scope, an int-keyed item map and a list of change
 * listeners. createSession builds a ListItem from the scope and node with a fresh NodeConfig.
 * notifyListeners passes one info and config pair to each registered listener, in list order.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeScope {
    public final MutableItemList listeners;
    public final LayoutNode node;
    public final IntKeyedMap itemAt;
    public final RootModifierNode measureScope;


    public LayoutNodeScope(LayoutNode node, RootModifierNode measureScope, IntKeyedMap slots) {
        this.node = node;
        this.measureScope = measureScope;
        this.itemAt = slots;
        this.listeners = new MutableItemList(2);
    }

    public final NodeInfo getItemAt(int i) {
        // The map entry for i is cast to NodeInfo.
        return (NodeInfo) this.itemAt.get(i);
    }

    public final MutableItemList getListeners() {
        return this.listeners;
    }

    public final NodeInfo getNode() {
        return this.node;
    }

    public final ListItem createSession() {
        return new ListItem(this.measureScope, false, this.node, new NodeConfig());
    }

    public final void notifyListeners(NodeInfo info, NodeConfig config) {
        ItemList list = this.listeners;
        // The backing array and size are read once before the loop, so the loop covers only the
        // listeners present when it started.
        Object[] arr = list.content;
        int size = list.size;
        for (int i = 0; i < size; i++) {
            ((NodeListener) arr[i]).onChanged(info, config);
        }
    }
}
