/*
 * Declares one lookup that finds a match in a character sequence from a start index.
 */
package unnamed;

public interface IndexedMatcher {
    Object getMatch(Object extraInfo, CharSequence src, int start);
}
