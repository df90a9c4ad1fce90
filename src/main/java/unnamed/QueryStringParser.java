/*
 * Parses a URL query string into QueryParameters. parseQueryString returns empty parameters for an
 * offset past the end. Otherwise parseQuery scans the characters, cuts pairs at each '&' and
 * remembers the first '=' in each pair. parseQueryPair trims whitespace from the name and value,
 * then either decodes them or takes plain substrings, depending on containsSpace. Scanning stops
 * once pairsLimit pairs have been emitted.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

public abstract class QueryStringParser {
   /**
    * Returns the first non-whitespace index in [startIndex, endIndex), or endIndex if every
    * character in that range is whitespace.
    */
   public static final int trimStart(int startIndex, int endIndex, CharSequence input) {
      while (startIndex < endIndex && CharClassifier.isWhitespace(input.charAt(startIndex))) {
         ++startIndex;
      }

      return startIndex;
   }

   /**
    * Returns the index just after the last non-whitespace character, never below startIndex; for
    * example, "ab " with range 0..3 gives 2.
    */
   public static final int trimEnd(int startIndex, int endIndex, CharSequence input) {
      while (endIndex > startIndex && CharClassifier.isWhitespace(input.charAt(endIndex - 1))) {
         --endIndex;
      }

      return endIndex;
   }

   public static final void parseQueryPair(QueryParametersBuilder builder, String input, int startIndex, int equalIndex, int endIndex, boolean containsSpace) {
      // With no '=', the whole trimmed segment becomes a name with an empty value list, and an
      // all-blank segment adds nothing.
      if (equalIndex == -1) {
         int _startIndex = trimStart(startIndex, endIndex, input);
         int _endIndex = trimEnd(_startIndex, endIndex, input);
         if (_endIndex > _startIndex) {
            builder.appendAll(containsSpace ? UrlDecoding.decodeComponent(input, _startIndex, _endIndex, false, null, 12, null) : input.substring(_startIndex, _endIndex), (Iterable) CollectionsKt.emptyList());
         }
      } else {
         int nameStart = trimStart(startIndex, equalIndex, input);
         int nameEnd = trimEnd(nameStart, equalIndex, input);
         // A pair whose trimmed name is empty, such as "=x", is dropped, but an empty value, as in
         // "a=", is still appended.
         if (nameEnd > nameStart) {
            String name = containsSpace ? UrlDecoding.decodeComponent(input, nameStart, nameEnd, false, null, 12, null) : input.substring(nameStart, nameEnd);
            int valueStart = trimStart(equalIndex + 1, endIndex, input);
            int valueEnd = trimEnd(valueStart, endIndex, input);
            builder.append(name, containsSpace ? UrlDecoding.decodeComponent(input, valueStart, valueEnd, true, null, 8, null) : input.substring(valueStart, valueEnd));
         }
      }

   }

   public static final void parseQuery(QueryParametersBuilder builder, String input, int startIndex, int pairsLimit, boolean containsSpace) {
      int pairsLimitReachedByDelimiter = 0;
      int pairSeparatorIndex = -1;
      int lastIndex = StringHelpers.lastIndex(input);
      if (startIndex <= lastIndex) {
         int offset = startIndex;

         while (true) {
            // This check runs before each character is read, so once pairsLimit pairs are emitted
            // the rest of the input is ignored; a limit of 0 parses nothing.
            if (pairsLimitReachedByDelimiter == pairsLimit) {
               return;
            }

            switch (input.charAt(offset)) {
               case '&':
                  parseQueryPair(builder, input, startIndex, pairSeparatorIndex, offset, containsSpace);
                  pairsLimitReachedByDelimiter = pairsLimitReachedByDelimiter + 1;
                  pairSeparatorIndex = -1;
                  startIndex = offset + 1;
                  break;
               case '=':
                  // Only the first '=' splits a pair, so "a=b=c" gives name a and value b=c.
                  if (pairSeparatorIndex == -1) {
                     pairSeparatorIndex = offset;
                  }
                  break;
               default:
                  break;
            }

            // Breaking here instead of incrementing keeps offset from ever reaching
            // input.length().
            if (offset == lastIndex) {
               break;
            }

            ++offset;
         }
      }

      // Emits the text after the last '&' as the final pair; for "a=1&b", the loop emits a=1 and
      // this call emits b.
      if (pairsLimitReachedByDelimiter != pairsLimit) {
         int index = input.length();
         parseQueryPair(builder, input, startIndex, pairSeparatorIndex, index, containsSpace);
      }

   }

   public static final QueryParameters parseQueryString(String query, int offset, int limit, boolean containsSpace) {
      if (offset > StringHelpers.lastIndex(query)) {
         return QueryParameters.Companion.empty();
      } else {
         QueryParametersBuilder builder = QueryParametersFactory.newBuilder(0, 1, null);
         parseQuery(builder, query, offset, limit, containsSpace);
         return builder.build();
      }
   }

   /**
    * Fills in defaults for each parameter whose mask bit is set: bit 2 sets offset 0, bit 4 sets
    * limit 1000, and bit 8 sets containsSpace to true.
    */
   public static QueryParameters parseQueryStringWithDefaults(String query, int offset, int limit, boolean containsSpace, int mask, Object marker) {
      if ((mask & 2) != 0) {
         offset = 0;
      }

      if ((mask & 4) != 0) {
         limit = 1000;
      }

      if ((mask & 8) != 0) {
         containsSpace = true;
      }

      return parseQueryString(query, offset, limit, containsSpace);
   }
}
