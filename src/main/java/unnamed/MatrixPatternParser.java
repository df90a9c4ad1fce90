/*
 * Checks whether strings are Matrix identifiers and finds linkable spans in text. Each is* check
 * rejects null and strings over 255 characters before running its anchored regex. parseLinks makes
 * three passes: tokens with a server part, classified by the is* checks; markdown links whose
 * target the ChatRepository parses; and literal @room. Results come grouped by pass, not by
 * position, and spans from different passes can overlap.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Defines how we can extract various information from Matrix patterns, like user-ids or room-ids.
 */
public final class MatrixPatternParser {

    public static final MatrixPatternParser INSTANCE = new MatrixPatternParser();

    /**
     * regex pattern to find matrix user ids in a string.
     */
    public static final PatternRegex USER_ID_REGEX = new PatternRegex("^@\\S*?:[A-Za-z0-9.-]+(:[0-9]{2,5})?$");

    /**
     * regex pattern to find room ids in a string.
     */
    public static final PatternRegex ROOM_ID_REGEX = new PatternRegex("^!.+:[A-Za-z0-9.-]+(:[0-9]{2,5})?$", PatternOption.DOT_MATCHES_ALL);


    /**
     * regex pattern to find room aliases in a string.
     */
    public static final PatternRegex ROOM_ALIAS_REGEX = new PatternRegex("^#\\S+:[A-Za-z0-9.-]+(:[0-9]{2,5})?$", PatternOption.IGNORE_CASE);


    /**
     * regex pattern to find event ids in a string.
     */
    public static final PatternRegex EVENT_ID_REGEX = new PatternRegex("^\\$.+:[A-Za-z0-9.-]+(:[0-9]{2,5})?$");

    /**
     * regex pattern to find dollarTokens in a string, token with ':' and '.' are ignored.
     */
    public static final PatternRegex BASE64_TOKEN_REGEX = new PatternRegex("\\$[0-9A-Za-z/\\+=]+");

    /**
     * Differs from BASE64_TOKEN_REGEX only in its character set: it allows '-' and '_' and not '+'
     * or '='.
     */
    public static final PatternRegex BASE64_URLSAFE_TOKEN_REGEX = new PatternRegex("\\$[0-9A-Za-z/\\-_]+");

    public static final int STABILITY = 8;

    /**
     * find the link types in the string.
     * @param link the text to check.
     * @param chatRepository parser for markdown link targets.
     * @return the list of linkified types
     */
    public final List parseLinks(CharSequence link, ChatRepository chatRepository) {
        // Unanchored, so it finds every non-space run followed by ':' and a host part; in "hi
        // @bob:host.test!" it matches "@bob:host.test", since the host part cannot take the '!'.
        PatternRegex ignoredEscapedMarkdownLinksRegex = new PatternRegex("\\S+:[A-Za-z0-9.-]+(:[0-9]{2,5})?", PatternOption.IGNORE_CASE);
        MatchSequence ignoredEscapedMarkdownLinks = PatternRegex.findAll(ignoredEscapedMarkdownLinksRegex, link, 0, 2, null);
        // Matches "[text](target)" with no whitespace in either part; group 1 is the target, cut
        // at the first ')'.
        PatternRegex groupedMarkdownLinksRegex = new PatternRegex("\\[\\S+\\]\\((\\S+?)\\)", PatternOption.IGNORE_CASE);
        MatchSequence groupedMarkdownLinks = PatternRegex.findAll(groupedMarkdownLinksRegex, link, 0, 2, null);
        // Case-sensitive literal, found even inside longer words such as "@roomies".
        PatternRegex atRoomRegex = new PatternRegex("@room");
        MatchSequence atRoomMatches = PatternRegex.findAll(atRoomRegex, link, 0, 2, null);
        List linkifiedList = ListUtils.newEmptyList();
        for (Iterator iterator = ignoredEscapedMarkdownLinks.iterator(); iterator.hasNext();) {
            RegexMatch it = (RegexMatch) iterator.next();
            LinkType type;
            // Checks run in this order and the first hit wins; a token passing none is dropped,
            // and one passing isDollarToken is tagged EVENT_ID.
            MatrixPatternParser parser = INSTANCE;
            if (parser.isUserId(it.getValue())) {
                type = LinkType.USER_ID;
            } else if (parser.isRoomId(it.getValue())) {
                type = LinkType.ROOM_ID;
            } else if (parser.isRoomAlias(it.getValue())) {
                type = LinkType.ROOM_ALIAS;
            } else if (parser.isDollarToken(it.getValue())) {
                type = LinkType.EVENT_ID;
            } else {
                type = null;
            }
            if (type != null) {
                // Range last is inclusive, so + 1 gives a half-open span; a match over 3..20 is
                // stored as 3 to 21.
                linkifiedList.add(new LinkifiedMatch(type, it.getValue(), it.getRange().getFirst(), it.getRange().getLast() + 1));
            }
        }
        for (Iterator iterator1 = groupedMarkdownLinks.iterator(); iterator1.hasNext();) {
            RegexMatch it2 = (RegexMatch) iterator1.next();
            // Only User and Room targets are kept; the span covers the whole markdown link, not
            // just the target.
            LinkTarget linkType = chatRepository.parse((String) it2.getGroupValues().get(1));
            if (linkType instanceof LinkTarget.User) {
                linkifiedList.add(new LinkifiedMatch(LinkType.USER_ID, Serializers.unwrap(((LinkTarget.User) linkType).getUserId()), it2.getRange().getFirst(), it2.getRange().getLast() + 1));
            } else if (linkType instanceof LinkTarget.Room) {
                // Room targets are always tagged ROOM_ALIAS and carry the reference's identifier.
                linkifiedList.add(new LinkifiedMatch(LinkType.ROOM_ALIAS, ((LinkTarget.Room) linkType).getReference().getIdentifier(), it2.getRange().getFirst(), it2.getRange().getLast() + 1));
            }
        }
        for (Iterator iterator2 = atRoomMatches.iterator(); iterator2.hasNext();) {
            RegexMatch it3 = (RegexMatch) iterator2.next();
            // The stored value is always the literal "@room".
            linkifiedList.add(new LinkifiedMatch(LinkType.AT_ROOM, it3.getValue(), it3.getRange().getFirst(), it3.getRange().getLast() + 1));
        }
        return ListUtils.unwrapList(linkifiedList);
    }

    public final boolean isDollarToken(String link) {
        // Accepts either base64 token form or a full event id.
        return link != null && link.length() <= 255 && (BASE64_URLSAFE_TOKEN_REGEX.matches(link) || BASE64_TOKEN_REGEX.matches(link) || EVENT_ID_REGEX.matches(link));
    }

    public final boolean isRoomAlias(String link) {
        return link != null && link.length() <= 255 && ROOM_ALIAS_REGEX.matches(link);
    }

    public final boolean isRoomId(String str) {
        return str != null && str.length() <= 255 && ROOM_ID_REGEX.matches(str);
    }

    public final boolean isRoomIdLink(String link) {
        // Same result as isRoomId.
        return isRoomId(link);
    }

    public final boolean isDollarTokenLink(String link) {
        // Same result as isDollarToken.
        return isDollarToken(link);
    }

    public final boolean isUserId(String link) {
        return link != null && link.length() <= 255 && USER_ID_REGEX.matches(link);
    }
}
