/*
 * Declares index queries and setters (current, previous, minimum, maximum limit) plus enabled,
 * locked and auto-advance flags; implementations decide every behavior.
 */
package unnamed;

public interface PagerController {
    boolean isEnabled();

    boolean isLocked();

    int getCurrentIndex();

    int getPreviousIndex();

    void setCurrentIndex(int entryIndex);

    int getMaxIndex();

    void setMinIndex(int minimumIndex);

    void setMaxIndexLimit(int maxIndexLimit);

    void setAutoAdvance(boolean automaticAdvance);
}
