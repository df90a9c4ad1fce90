/*
 * Collapses label entries into the groups list: a lone entry is added as is, while several become
 * one LabelGroup under a shared name. Names are kept in usedGroupNames by entry key, so a later
 * merge containing a remembered key reuses that name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class GroupMerger
{
    public static final void addGroups(@NotNull List<LabelItem> groups,
        @NotNull Map<String, String> usedGroupNames, @NotNull List<LabelItem.LabelEntry> source)
    {
        mergeGroup(groups, usedGroupNames, source);
    }

    public static final void mergeGroup(@NotNull List<LabelItem> groups,
        @NotNull Map<String, String> usedGroupNames, @NotNull List<LabelItem.LabelEntry> entries)
    {
        // A single entry needs no group name, so usedGroupNames stays untouched.
        if (entries.size() == 1) {
            groups.add(CollectionUtils.single(entries));
            return;
        }

        String groupName = Identifiers.normalize(
            getOrCreateGroupName(usedGroupNames, entries));
        ListValue items = Values.of(entries);
        List<LabelItem> allEntryItems = new ArrayList<>();
        // Each entry's own group items are flattened into one list, in entry order.
        for (LabelItem.LabelEntry labelEntry : entries) {
            Lists.addAll(allEntryItems, labelEntry.getGroup().getItems());
        }
        ListValue entryGroups = Values.of(allEntryItems);
        groups.add(new LabelItem.LabelGroup(groupName, items, entryGroups, null));
    }

    public static final String groupNameOf(@NotNull LabelItem item)
    {
        return Identifiers.normalize(Identifiers.sanitize(item.getKey()) + "_group");
    }

    public static final String getOrCreateGroupName(
        Map<String, String> usedGroupNames,
        List<LabelItem.LabelEntry> entries
    )
    {
        // Entries are searched in order and the first key already mapped wins.
        if (!entries.isEmpty()) {
            for (LabelItem.LabelEntry labelEntry : entries) {
                String entryKey = labelEntry.getKey();
                if (usedGroupNames.containsKey(entryKey)) {
                    return Objects.requireNonNull(usedGroupNames.get(entryKey));
                }
            }
        }

        // With no mapped key, the name comes from the first entry, so an empty list fails here at
        // get(0), and only that first key is recorded.
        LabelItem.LabelEntry items = entries.get(0);
        String groupName = groupNameOf(items);
        usedGroupNames.put(items.getKey(), groupName);
        return groupName;
    }
}
