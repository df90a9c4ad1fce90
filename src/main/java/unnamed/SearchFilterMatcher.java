/*
 * Decides whether a message sender passes a search filter, by sender id or by text.
 */
package unnamed;

public abstract class SearchFilterMatcher {
   public static final boolean matches(MessageSender sender, SearchFilter filter) {
      boolean result;
      // A sender filter compares its value with the sender id through FilterUtils.matchesValue.
      if (filter instanceof SearchFilter.SenderFilter) {
         result = FilterUtils.matchesValue(((SearchFilter.SenderFilter) filter).getValue(), sender.getSenderId());
      } else {
         // A filter of any other kind goes to Errors.unreachable.
         if (!(filter instanceof SearchFilter.TextFilter)) {
            Errors.unreachable();
            return false;
         }

         SearchFilter.TextFilter textFilter = (SearchFilter.TextFilter) filter;
         String text = textFilter.getValue();
         String displayName = sender.getDisplayName();
         // A text filter matches on the display name, which is skipped when null, or when the
         // sender's filter ids contain the wrapped text.
         result = (displayName == null ? false : StringValue.equalsValue(text, displayName)) || sender.getFilterIds().contains(StringValue.wrap(textFilter.getValue()));
      }

      return result;
   }
}
