package unnamed;

public interface TextMatcher {
    /**
     * Returns whether the text matches the given input.
     */
    boolean matches(CharSequence text, MatchInput input, boolean normalizeNewlines);
}
