package unnamed

import android.text.SpannableString
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Text view for timeline items that shows the content with resolved mention names.
 *
 * @param onLinkClick Callback invoked with the url of a clicked link
 * @param modifier Composable modifiers to be applied to the text container
 * @param onContentLayoutChange Callback for layout changes of the text content
 */
@Composable
fun TimelineItemTextView(
    content: TimelineTextContent,
    onLinkClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    onContentLayoutChange: (ContentLayoutData) -> Unit = {},
) {
    val baseTextStyle = MaterialThemeProvider.typography.bodyStyle()

    // Plain text that passes the check is shown with a larger font size and line height
    val textStyle = run {
        val formatted = content.formatted?.toString()
        val plain = content.plainText
        // Only plain spaces are removed, so "a b" is checked as "ab"; tabs and newlines remain.
        val noSpacesPlain = plain.replace(" ", "")

        // Large text needs formatted text to be absent or equal to the plain text, and the text
        // without spaces to pass the check.
        if ((formatted != null && formatted != plain) || !qualifiesForLargeText(noSpacesPlain)) {
            baseTextStyle
        } else {
            baseTextStyle.copy(
                fontSize = 34.sp,
                lineHeight = 41.sp,
            )
        }
    }

    CompositionLocalProvider(
        LocalContentColor provides MaterialThemeProvider.colors.textColor(),
        LocalTextStyle provides textStyle,
    ) {
        val text = getTextWithResolvedMentions(content)

        Box(
            modifier = modifier.semantics { contentDescription = content.descriptionText },
            contentAlignment = Alignment.TopStart,
        ) {
            StyledText(
                text = text,
                style = TimelineTextStyle.textStyle(),
                onTextLayout = ContentLayout.rememberTextLayoutCallback(onContentLayoutChange),
                onLinkClick = { link -> onLinkClick(link.url()) },
                releaseOnDetach = false,
            )
        }
    }
}

@Composable
fun getTextWithResolvedMentions(content: TimelineTextContent): CharSequence {
    val displayNames = LocalUserDisplayNames.current
    val mentionResolver = LocalMentionResolver.current
    val lastCacheUpdate by displayNames.cacheUpdates().collectAsState()
    val mentionDisplayNames = LocalMentionCache.current
    val text = (content.formatted ?: content.fallbackText) as CharSequence
    // Without a resolver, a remembered flow fixed at 0 keeps lastResolverUpdate constant, so only
    // cache updates re-run resolution.
    val resolverUpdates = mentionResolver?.updates() ?: remember { MutableStateFlow(0L) }
    val lastResolverUpdate by resolverUpdates.collectAsState()

    // Ask the resolver to load the names of the mentioned users
    LaunchedEffect(text, mentionResolver) {
        if (mentionResolver == null) return@LaunchedEffect
        getMentionSpans(text).forEach { mention ->
            if (mention.type() == MentionSpan.MentionType.USER) {
                mentionResolver.loadDisplayName(UserId(mention.rawValue()), displayNames)
            }
        }
    }

    // Mention spans are updated in place on text; new cache or resolver updates re-run this with
    // the same text.
    val resolved = remember(text, mentionDisplayNames, lastCacheUpdate, lastResolverUpdate) {
        resolveMentionDisplayNames(text, displayNames, mentionResolver)
        updateMentionStyles(mentionDisplayNames, text)
        text
    }

    // Copies text and its current spans into a new object, so each call returns a distinct
    // instance.
    return SpannableString(resolved)
}

/** Sets the display text of each user mention in [text] to the user's resolved name. */
fun resolveMentionDisplayNames(text: CharSequence, displayNames: UserDisplayNames, mentionResolver: MentionResolver?) {
    getMentionSpans(text).forEach { mention ->
        when (mention.type()) {
            MentionSpan.MentionType.USER -> {
                val name = if (mentionResolver != null) {
                    mentionResolver.resolveDisplayName(UserId(mention.rawValue()), displayNames)
                } else {
                    // Falls back to the raw mention value when no display name is known.
                    displayNames.displayNameOf(UserId(mention.rawValue())) ?: mention.rawValue()
                }
                // Writes only on change, leaving spans that already show the name untouched.
                if (mention.displayText() != name) mention.setDisplayText(name)
            }
            MentionSpan.MentionType.EVERYONE -> { }
            MentionSpan.MentionType.ROOM -> { }
        }
    }
}
