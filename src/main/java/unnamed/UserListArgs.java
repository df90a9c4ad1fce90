/*
 * Holds a SelectionMode for a user list. Equality and hashing depend only on that mode, and
 * toString labels the object as presenter arguments.
 */
package unnamed;

public final class UserListArgs {
    public final SelectionMode selectionMode;

    public UserListArgs(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final SelectionMode getSelectionMode() {
        return this.selectionMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserListArgs)) {
            return false;
        }
        return this.selectionMode == ((UserListArgs) other).selectionMode;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when selectionMode is null.
        return this.selectionMode.hashCode();
    }

    @Override
    public String toString() {
        return "UserListPresenterArgs(selectionMode=" + this.selectionMode + ")";
    }
}
