/*
 * Filters the member list of a MembersState. getWorkSpecs takes the list from Ready, Pending or
 * Failed states and returns null for any other state, which both filters treat as an empty list.
 * One filter keeps members whose membership reports isActive, the other those whose membership is
 * JOIN, and each returns a new list in the original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkInfoFilters {
    public static final List getRunningWorkInfos(MembersState state) {
        Iterable<Member> iterable;
        // A null state throws before any lookup.
        state.getClass();
        List<Member> list = getWorkSpecs(state);
        if (list != null) {
            iterable = list;
        } else {
            // Other state types therefore give an empty result, never null.
            iterable = (Iterable<Member>) CollectionFactories.emptyList();
        }
        ArrayList filtered = new ArrayList();
        for (Member member : iterable) {
            if (member.getMembership().isActive()) {
                filtered.add(member);
            }
        }
        return filtered;
    }

    public static final List getJoinableWorkInfos(MembersState state) {
        Iterable<Member> iterable;
        state.getClass();
        List<Member> list = getWorkSpecs(state);
        if (list != null) {
            iterable = list;
        } else {
            iterable = (Iterable<Member>) CollectionFactories.emptyList();
        }
        ArrayList filtered = new ArrayList();
        for (Member member : iterable) {
            // Membership is compared by identity with Membership.JOIN.
            if (member.getMembership() == Membership.JOIN) {
                filtered.add(member);
            }
        }
        return filtered;
    }

    public static final List getWorkSpecs(MembersState state) {
        state.getClass();
        // Pending and Failed states also carry members and are filtered the same way as Ready.
        if (state instanceof MembersState.Ready) {
            return ((MembersState.Ready) state).getMembers();
        }
        if (state instanceof MembersState.Pending) {
            return ((MembersState.Pending) state).getMembers();
        }
        if (state instanceof MembersState.Failed) {
            return ((MembersState.Failed) state).getMembers();
        }
        return null;
    }
}
