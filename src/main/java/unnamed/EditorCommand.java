/*
 * Defines the commands an editor accepts: one command that carries a permission action and a role,
 * and three stateless commands exposed as singletons. The data command compares by its two fields.
 * Each stateless command compares by type, so any two instances of the same class are equal and
 * share a fixed hash code.
 */
package unnamed;

public interface EditorCommand {
    /**
     * Carries the action and the role to pair with it as a minimum; both are fixed at
     * construction.
     */
    final class ChangeMinimumRoleForAction implements EditorCommand {
        public final PermissionAction action;
        public final PowerLevels.Role role;

        public ChangeMinimumRoleForAction(PermissionAction action, PowerLevels.Role role) {

            super();
            this.action = action;
            this.role = role;
        }

        public final PermissionAction getAction() {
            return this.action;

        }

        public final PowerLevels.Role getRole() {
            return this.role;

        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChangeMinimumRoleForAction)) {
                return false;
            } else {
                ChangeMinimumRoleForAction command = (ChangeMinimumRoleForAction) other;
                // Both fields are compared by identity, not equals, so distinct but equal-valued
                // objects make the commands differ.
                if (this.action != command.action) {
                    return false;
                } else {
                    return this.role == command.role;
                }
            }
        }


        public int hashCode() {
            // Combines the two hashes with multiplier 31; for example, hashes 2 and 5 give 67.
            // Both fields must be non-null, since their hashCode is called directly.
            return this.action.hashCode() * 31 + this.role.hashCode();
        }


        public String toString() {
            PermissionAction currentAction = this.action;
            PowerLevels.Role currentRole = this.role;
            return "ChangeMinimumRoleForAction(action=" + currentAction + ", role=" + currentRole + ")";
        }
    }

    /**
     * Stateless command; INSTANCE is the shared value, though equality treats any Exit as equal.
     */
    final class Exit implements EditorCommand {
        public static final Exit INSTANCE;

        public Exit() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Any Exit instance is equal to any other, which matches the constant hash code.
                return !(other instanceof Exit) ? false : true;
            }
        }

        public String toString() {
            return "Exit";
        }

        public int hashCode() {
            return 1901675246;
        }

        static {
            // INSTANCE is created once, when the class is initialized.
            Exit instance = new Exit();
            INSTANCE = instance;
        }
    }

    /**
     * Stateless command with the same type-based equality and constant hash as Exit.
     */
    final class ResetPendingActions implements EditorCommand {
        public static final ResetPendingActions INSTANCE;

        public ResetPendingActions() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof ResetPendingActions) ? false : true;
            }
        }

        public String toString() {
            return "ResetPendingActions";
        }

        public int hashCode() {
            return 1534148293;
        }

        static {
            ResetPendingActions instance = new ResetPendingActions();
            INSTANCE = instance;
        }
    }

    /**
     * Stateless command with the same type-based equality and constant hash as Exit.
     */
    final class Save implements EditorCommand {
        public static final Save INSTANCE;

        public Save() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof Save) ? false : true;
            }
        }

        public String toString() {
            return "Save";
        }

        public int hashCode() {
            return 1902070605;
        }

        static {
            Save instance = new Save();
            INSTANCE = instance;
        }
    }
}
