/*
 * Immutable menu configuration of groups and child nodes that can replace one item's drawable by
 * key. withDrawableForKey walks children through updateDrawables, which asks updateDrawable about
 * each node and recurses into the configs of groups. Reference comparisons tell whether anything
 * changed, so an unchanged tree comes back as the same instances. In each list the scan stops at
 * the first node that changes, and the groups list is never searched.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StackHeaderToolbarMenuConfig {
    public final List groups;
    public final List children;

    public StackHeaderToolbarMenuConfig(List groups, List children) {
        this.groups = groups;
        this.children = children;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final List getChildren() {
        return this.children;
    }

    /**
     * Default-argument copy: mask bit 1 keeps groups and bit 2 keeps children; e.g. mask 1
     * replaces only children.
     */
    public static StackHeaderToolbarMenuConfig copy$default(StackHeaderToolbarMenuConfig stackHeaderToolbarMenuConfig, List list, List list2,
                                                            int i, Object obj) {
        List list3 = list;
        if ((i & 1) != 0) {
            list3 = stackHeaderToolbarMenuConfig.groups;
        }
        if ((i & 2) != 0) {
            list2 = stackHeaderToolbarMenuConfig.children;
        }
        return stackHeaderToolbarMenuConfig.copy(list3, list2);
    }

    public final StackHeaderToolbarMenuConfig copy(List list, List list2) {
        return new StackHeaderToolbarMenuConfig(list, list2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackHeaderToolbarMenuConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, ((StackHeaderToolbarMenuConfig) obj).groups)) {
            return false;
        }
        return Intrinsics.areEqual(this.children, ((StackHeaderToolbarMenuConfig) obj).children);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both lists directly, so it needs them non-null, whereas equals is
        // null-safe.
        return this.groups.hashCode() * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        return "StackHeaderToolbarMenuConfig(groups=" + this.groups + ", children=" + this.children + ")";
    }

    public final StackHeaderToolbarMenuConfig withDrawableForKey(String str, Drawable drawable) {
        List listUpdateDrawables = updateDrawables(this.children, str, drawable);
        // Returning this when nothing changed lets callers detect a no-op by reference.
        return listUpdateDrawables != this.children
            ? copy$default(this, null, listUpdateDrawables, 1, null)
            : this;
    }

    /**
     * Copies the list only when a node changes, and the copy differs from the input only at that
     * index. With no change the input list object itself is returned, which is what callers test
     * with !=.
     */
    public final List updateDrawables(List list, String str, Drawable drawable) {
        Iterable iterable = list;
        Iterator iterator$iv = iterable.iterator();
        int index = 0;
        while (iterator$iv.hasNext()) {
            int nextIndex = index + 1;
            ToolbarMenuNode current = (ToolbarMenuNode) iterator$iv.next();
            ToolbarMenuNode $this$withDrawableForKey_u24lambda_u246_u24updateDrawable = current;
            ToolbarMenuNode updated = updateDrawable(
                $this$withDrawableForKey_u24lambda_u246_u24updateDrawable,
                str,
                drawable
            );
            // The first changed node ends the scan, so any later node with the same key is left as
            // it was.
            if (updated != $this$withDrawableForKey_u24lambda_u246_u24updateDrawable) {
                List mutableList = CollectionUtils.mutableCopy((Collection) list);
                mutableList.set(index, updated);
                return mutableList;
            }
            index = nextIndex;
        }
        return list;
    }

    public final ToolbarMenuNode updateDrawable(ToolbarMenuNode menuConfig, String targetKey, Drawable drawable) {
        ToolbarMenuNode menuConfig2 = menuConfig;
        if (Intrinsics.areEqual(menuConfig.getItem().getKey(), targetKey)) {
            // Reference comparison: the same Drawable instance is a no-op, but an equal yet
            // distinct one still produces a copy.
            if (drawable == menuConfig.getItem().getDrawable()) {
                return menuConfig2;
            }
            // 65279 is 0xFEFF, every one of the 16 low bits except 256, the bit for the ninth
            // argument; so only the drawable is replaced and all other item fields are kept.
            ToolbarMenuItem newItem = ToolbarMenuItem.copy$default(
                menuConfig.getItem(),
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                drawable,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                65279,
                null
            );
            // An Item gets the new item through withItem; a Group through copy with mask 6, which
            // keeps its second and third fields.
            if (menuConfig instanceof ToolbarMenuNode.Item) {
                return ((ToolbarMenuNode.Item) menuConfig).withItem(newItem);
            }
            if (menuConfig instanceof ToolbarMenuNode.Group) {
                return ToolbarMenuNode.Group.copy$default((ToolbarMenuNode.Group) menuConfig, newItem, null, null, 6, null);
            }
            // A node that is neither Item nor Group ends in Errors.fail.
            Errors.fail();
            return null;
        }
        // A group whose own key does not match is searched in its config's children. A new group
        // is built only if something below it changed, using mask 5 to keep its first and third
        // fields and an inner mask 1 to keep the config's groups.
        if (menuConfig instanceof ToolbarMenuNode.Group) {
            ToolbarMenuNode.Group gMenuConfig = (ToolbarMenuNode.Group) menuConfig;
            List updatedChildren = updateDrawables(gMenuConfig.getConfig().children, targetKey, drawable);
            if (updatedChildren != gMenuConfig.getConfig().children) {
                return ToolbarMenuNode.Group.copy$default(gMenuConfig, null, copy$default(
                    gMenuConfig.getConfig(),
                    null,
                    updatedChildren,
                    1,
                    null
                ), null, 5, null);
            }
        }
        // A node that neither matches nor contains a change comes back as the same reference; a
        // matching group has only its own item updated, and its children are not searched.
        return menuConfig2;
    }
}
