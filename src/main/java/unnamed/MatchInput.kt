package unnamed

/** What TextMatcher.matches compares the text against; its callers read no member of it. */
interface MatchInput
