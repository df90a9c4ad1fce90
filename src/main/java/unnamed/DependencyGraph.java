/*
 * Checks that a list of components can be ordered by their direct dependencies. buildGraph makes
 * one node per component, files it under every type it provides, keyed with its required flag,
 * links each node in both directions to the providers of its direct dependencies, and returns the
 * distinct nodes. sortByDependencies then keeps removing nodes that nothing remaining depends on;
 * when fewer nodes are removed than there are components, it reports the components of nodes still
 * holding both dependents and dependencies in a DependencyCycleException.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DependencyGraph {
   /**
    * Checks that the components' dependencies form no cycle; throws DependencyCycleException otherwise.
    */
   public static void sortByDependencies(List<? extends Component> components) {
       Set<DependencyNode> nodes = buildGraph(components);
       Set<DependencyNode> roots = findRootNodes(nodes);
       int visitedNodes = 0;

       // Topological sorting
       // Take nodes that nothing left depends on, one at a time
       while(!roots.isEmpty()) {
           // Any root may be taken first; the order only changes which roots appear next, not how
           // many nodes are removed in the end.
           DependencyNode node = roots.iterator().next();
           roots.remove(node);
           visitedNodes++;

           for(DependencyNode child : node.getDependencies()) {
               // Only the dependent edge is cut and the child's own dependencies stay, so after
               // the loop hasNoDependencies still reflects the original graph. For A depending on
               // B, removing A clears B's dependents, and B becomes a root.
               child.removeDependent(node);

               if(child.hasNoDependents()){
                   roots.add(child);
               }
           }
       }

       // If all nodes are visited
       if(visitedNodes == components.size()) return;

       List cycleNodes = new ArrayList<>();
       for(DependencyNode node : nodes) {
           // Nodes still having both dependents and dependencies are part of the cycle
           if(!node.hasNoDependents() && !node.hasNoDependencies()) {
               cycleNodes.add(node.getComponent());
           }
       }

       throw new DependencyCycleException(cycleNodes);
   }

    public static Set<DependencyNode> findRootNodes(Set<DependencyNode> nodes) {
        Set<DependencyNode> roots = new HashSet<>();

        for (DependencyNode node : nodes) {
            if (node.hasNoDependents()) {
                roots.add(node);
            }
        }
        return roots;
    }

    public static Set<DependencyNode> buildGraph(List<? extends Component> components) {
        Map<ComponentKey, Set<DependencyNode>> nodeMapByKey = new HashMap<>(components.size());

        for (Component component : components) {
            DependencyNode node = new DependencyNode(component);
            for (ComponentType anInterface : (Set<ComponentType>) component.getProvidedTypes()) {
                // The key's required flag is the inverse of isOptional, so the same type from an
                // optional and a non-optional component lands under two separate keys.
                ComponentKey key = new ComponentKey(anInterface, !component.isOptional());
                if (!nodeMapByKey.containsKey(key)) {
                    nodeMapByKey.put(key, new HashSet<>());
                }
                Set<DependencyNode> nodes = nodeMapByKey.get(key);

                // Under a key whose flag is false, a second provider goes to Failures.fail, and
                // buildGraph returns null if that call returns.
                if (!nodes.isEmpty() && !ComponentKey.isRequired(key)) {
                    Failures.fail("Multiple components provide %s.", new Object[]{anInterface});
                    return null;
                }

                nodes.add(node);
            }
        }

        for (Set<DependencyNode> dependencies : nodeMapByKey.values()) {
            for (DependencyNode node : dependencies) {
                for (Dependency dependency : (Set<Dependency>) node.getComponent().getDependencies()) {
                    // Only direct dependencies become edges; other kinds are ignored by the cycle
                    // check.
                    if (!dependency.isDirect()) {
                        continue;
                    }

                    Set<DependencyNode> nodes = nodeMapByKey.get(
                            new ComponentKey(dependency.getType(), dependency.isRequired()));
                    // A dependency with no provider under a matching key is skipped here, not
                    // reported.
                    if (nodes == null) {
                        continue;
                    }

                    for (DependencyNode dependencyNode : nodes) {
                        node.addDependency(dependencyNode);
                        dependencyNode.addDependent(node);
                    }
                }
            }
        }
        // A node that provides several types sits in several sets; DependencyNode keeps Object's
        // identity equality, so this set holds it once.
        HashSet<DependencyNode> nodes = new HashSet<>();
        for (Set<DependencyNode> nodeSet : nodeMapByKey.values()) {
            nodes.addAll(nodeSet);
        }

        return nodes;
    }

    public static class ComponentKey {
        public final ComponentType type;
        public final boolean required;

        public ComponentKey(ComponentType type, boolean required) {
            this.type = type;
            this.required = required;
        }

        public static boolean isRequired(ComponentKey key) {
            return key.required;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ComponentKey) {
                ComponentKey that = (ComponentKey) o;
                // Two keys match only when both the type and the required flag match, which is why
                // lookups pass the dependency's own required flag.
                return that.type.equals(this.type) && that.required == this.required;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (((type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(required).hashCode());
        }
    }

    public static class DependencyNode {
        public final Component component;
        public final Set<DependencyNode> dependencies = new HashSet<>();
        /**
         * Nodes that depend on this one; the sort empties this set while dependencies keeps its
         * edges.
         */
        public final Set<DependencyNode> dependents = new HashSet<>();

        public DependencyNode(Component component) {
            this.component = component;
        }

        public void addDependency(DependencyNode node) {
            dependencies.add(node);
        }

        public void addDependent(DependencyNode node) {
            dependents.add(node);
        }

        public Component getComponent() {
            return component;
        }

        public Set<DependencyNode> getDependencies() {
            return dependencies;
        }

        public boolean hasNoDependencies() {
            return dependencies.isEmpty();
        }

        public boolean hasNoDependents() {
            return dependents.isEmpty();
        }

        public void removeDependent(DependencyNode node) {
            dependents.remove(node);
        }
    }
}
