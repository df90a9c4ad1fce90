/*
 * Immutable UI state for a user search and selection list: the query, its results, the loader and
 * search-active flags, the selected users, the selection mode, recent direct rooms, and the
 * callback that receives events. isMultiple is not a constructor argument. Each construction
 * derives it from selectionMode, so copies keep it consistent. Updates go through copy$default,
 * whose bit mask chooses which fields come from the existing state, and then through copy, which
 * null-checks the references and builds a new instance. equals, hashCode and toString cover the
 * eight constructor fields but leave out isMultiple.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserListState {
    /**
     * Combines two other classes' flag values with bitwise OR.
     */
    public static final int $stable = SearchResultStability.FLAGS | UserItemStability.FLAGS;
    public final String searchQuery;
    public final SearchResults searchResults;
    public final boolean showSearchLoader;
    public final ListValue selectedUsers;
    public final boolean isMultiple;
    public final boolean isSearchActive;
    public final SelectionMode selectionMode;
    public final ListValue recentDirectRooms;
    public final Function1 eventSink;

    /**
     * Every reference argument is null-checked with getClass() and throws NullPointerException
     * when null; the two booleans need no check.
     */
    public UserListState(String searchQuery, SearchResults searchResults, boolean showSearchLoader, ListValue selectedUsers, boolean isSearchActive, SelectionMode selectionMode, ListValue recentDirectRooms, Function1 eventSink) {
        super();
        searchQuery.getClass();
        this.searchQuery = searchQuery;
        searchResults.getClass();
        this.searchResults = searchResults;
        this.showSearchLoader = showSearchLoader;
        selectedUsers.getClass();
        this.selectedUsers = selectedUsers;
        this.isSearchActive = isSearchActive;
        selectionMode.getClass();
        this.selectionMode = selectionMode;
        recentDirectRooms.getClass();
        this.recentDirectRooms = recentDirectRooms;
        eventSink.getClass();
        this.eventSink = eventSink;
        // Set last, from the field just assigned: only SelectionMode.Multiple gives true, and any
        // other mode gives false.
        this.isMultiple = this.selectionMode == SelectionMode.Multiple;
    }

    // Each set bit of mask keeps the corresponding field of state instead of the given argument
    public static UserListState copy$default(UserListState state, String searchQuery, SearchResults searchResults, boolean showSearchLoader, ListValue selectedUsers, boolean isSearchActive, SelectionMode selectionMode, ListValue recentDirectRooms, Function1 eventSink, int mask, Object marker) {
        // Example: mask 9 (1 | 8) keeps searchQuery and selectedUsers from state and takes the
        // other six from the arguments, while mask 255 yields an equal copy. marker is never read.
        if ((mask & 1) != 0) {
            searchQuery = state.searchQuery;
        }

        if ((mask & 2) != 0) {
            searchResults = state.searchResults;
        }

        if ((mask & 4) != 0) {
            showSearchLoader = state.showSearchLoader;
        }

        if ((mask & 8) != 0) {
            selectedUsers = state.selectedUsers;
        }

        if ((mask & 16) != 0) {
            isSearchActive = state.isSearchActive;
        }

        if ((mask & 32) != 0) {
            selectionMode = state.selectionMode;
        }

        if ((mask & 64) != 0) {
            recentDirectRooms = state.recentDirectRooms;
        }

        if ((mask & 128) != 0) {
            eventSink = state.eventSink;
        }

        // The result goes through copy, so the chosen values are null-checked again and isMultiple
        // is recomputed.
        return state.copy(searchQuery, searchResults, showSearchLoader, selectedUsers, isSearchActive, selectionMode, recentDirectRooms, eventSink);
    }

    public final UserListState copy(String searchQuery, SearchResults searchResults, boolean showSearchLoader, ListValue selectedUsers, boolean isSearchActive, SelectionMode selectionMode, ListValue recentDirectRooms, Function1 eventSink) {
        // These checks run before construction and the constructor repeats them, so a null
        // reference fails here first.
        searchQuery.getClass();
        searchResults.getClass();
        selectedUsers.getClass();
        selectionMode.getClass();
        recentDirectRooms.getClass();
        eventSink.getClass();
        return new UserListState(searchQuery, searchResults, showSearchLoader, selectedUsers, isSearchActive, selectionMode, recentDirectRooms, eventSink);
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    public final ListValue getRecentDirectRooms() {
        return this.recentDirectRooms;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final SearchResults getSearchResults() {
        return this.searchResults;
    }

    public final ListValue getSelectedUsers() {
        return this.selectedUsers;
    }

    public final boolean getShowSearchLoader() {
        return this.showSearchLoader;
    }

    public final boolean isMultiple() {
        return this.isMultiple;
    }

    public final boolean isSearchActive() {
        return this.isSearchActive;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then compares fields in declaration order and returns false on
        // the first mismatch. selectionMode is compared by reference with !=, and eventSink with
        // areEqual, so two states holding different callback objects are unequal unless that
        // function's equals says otherwise.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserListState)) {
            return false;
        } else {
            UserListState state = (UserListState) other;
            if (!Intrinsics.areEqual(this.searchQuery, state.searchQuery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchResults, state.searchResults)) {
                return false;
            } else if (this.showSearchLoader != state.showSearchLoader) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedUsers, state.selectedUsers)) {
                return false;
            } else if (this.isSearchActive != state.isSearchActive) {
                return false;
            } else if (this.selectionMode != state.selectionMode) {
                return false;
            } else if (!Intrinsics.areEqual(this.recentDirectRooms, state.recentDirectRooms)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eventSink, state.eventSink);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the same eight fields that equals compares, so equal states hash
        // alike. Flipping showSearchLoader (1231 versus 1237) shifts the result by 6 × 31^5, with
        // int overflow wrapping.
        int result = this.searchQuery.hashCode();
        result = result * 31 + this.searchResults.hashCode();
        result = result * 31 + Boolean.hashCode(this.showSearchLoader);
        result = result * 31 + this.selectedUsers.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSearchActive);
        result = result * 31 + this.selectionMode.hashCode();
        result = result * 31 + this.recentDirectRooms.hashCode();
        return result * 31 + this.eventSink.hashCode();
    }

    @Override
    public String toString() {
        // Produces UserListState(searchQuery=..., ..., eventSink=...), with the eight constructor
        // fields in order and each one printed through its own toString; isMultiple is not shown.
        String searchQuery = this.searchQuery;
        SearchResults searchResults = this.searchResults;
        boolean showSearchLoader = this.showSearchLoader;
        ListValue selectedUsers = this.selectedUsers;
        boolean isSearchActive = this.isSearchActive;
        SelectionMode selectionMode = this.selectionMode;
        ListValue recentDirectRooms = this.recentDirectRooms;
        Function1 eventSink = this.eventSink;
        return "UserListState(searchQuery=" + searchQuery + ", searchResults=" + searchResults + ", showSearchLoader=" + showSearchLoader + ", selectedUsers=" + selectedUsers + ", isSearchActive=" + isSearchActive + ", selectionMode=" + selectionMode + ", recentDirectRooms=" + recentDirectRooms + ", eventSink=" + eventSink + ")";
    }
}
