/*
 * Three fetch states, each with a fixed int code equal to its ordinal: RUNNING is 0, PENDING 1,
 * LATEST 2.
 */
package unnamed;

public enum FetchState {
    RUNNING(0),
    PENDING(1),
    LATEST(2);
    
    public final int code;

    private FetchState(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return this.code;
    }
    
}
