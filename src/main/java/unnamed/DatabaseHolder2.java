/*
 * Declares one accessor, getDatabase, that returns an AccountInfo.
 */
package unnamed;

public interface DatabaseHolder2 {
    public AccountInfo getDatabase();
}
