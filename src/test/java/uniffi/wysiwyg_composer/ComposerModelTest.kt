/*
 * Exercises the generated bindings of the native composer model. Each editing call returns a
 * ComposerUpdate with a text update, menu state, menu action and link action, and the tests mostly
 * read the replaced HTML from it. The tests cover typing, selection, formatting, undo and redo,
 * line breaks, emoji deletion, mention suggestions, links, Markdown and HTML import and export,
 * and errors raised from the native side.
 */
package uniffi.wysiwyg_composer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerModelTest {
    /**
     * replacementHtml is a list of numeric UTF-16 code units, turned back into a string one Char
     * per unit. It throws if the update is Keep rather than ReplaceAll.
     */
    private fun ComposerUpdate.html(): String =
        (textUpdate() as TextUpdate.ReplaceAll).replacementHtml.map { it.toInt().toChar() }.joinToString("")

    @Test
    fun editsAndFormatsGoThroughTheConvertersAndBack() {
        val model = newComposerModel()
        val typed = model.replaceText("hello world")
        assertEquals("hello world", typed.html())
        // 11 is the UTF-16 length of "hello world", with the cursor placed after it.
        assertEquals(11u, (typed.textUpdate() as TextUpdate.ReplaceAll).endUtf16Codeunit)

        // A selection changes no text, so the update is Keep.
        assertEquals(TextUpdate.Keep, model.select(0u, 5u).textUpdate())
        val bold = model.bold()
        assertEquals("<strong>hello</strong> world", bold.html())
        // REVERSED marks bold as applied to the selection.
        assertEquals(ActionState.REVERSED, (bold.menuState() as MenuState.Update).actionStates[ComposerAction.BOLD])
        assertEquals(ActionState.ENABLED, model.actionStates()[ComposerAction.UNDO])
        assertEquals("**hello** world", model.getContentAsMarkdown())

        assertEquals("hello world", model.undo().html())
        assertEquals("<strong>hello</strong> world", model.redo().html())
        // From the end at 11, the backspace removes the final "d", and enter inserts a line break
        // before the "!".
        model.select(11u, 11u)
        model.backspace()
        model.enter()
        assertEquals("<strong>hello</strong> worl<br />!", model.replaceText("!").html())
        assertEquals("hello worl\n!", model.getContentAsPlainText())
        // The cursor is at 12: 10 units of "hello worl", 1 for the line break and 1 for "!".
        assertEquals(ComposerState(model.getCurrentDomState().html, 12u, 12u), model.getCurrentDomState())
        model.close()
    }

    @Test
    fun backspaceTakesAWholeEmojiAndUnderlineReadsBackFromMarkdown() {
        val model = newComposerModel()
        // The emoji is a surrogate pair of two UTF-16 units, and a single backspace removes both.
        model.replaceText("ok\uD83D\uDC4D")
        assertEquals("ok", model.backspace().html())
        model.select(0u, 2u)
        model.underline()
        // Underline survives a round trip through Markdown export and import.
        assertEquals("<u>ok</u>", model.setContentFromMarkdown(model.getContentAsMarkdown()).html())
    }

    @Test
    fun suggestionsBecomeMentionsAndLinks() {
        val model = newComposerModel()
        val suggestion = (model.replaceText("hi @al").menuAction() as MenuAction.Suggestion).suggestionPattern
        // "@al" spans units 3 to 6 after "hi ", and the pattern text excludes the "@".
        assertEquals(SuggestionPattern(PatternKey.At, "al", 3u, 6u), suggestion)

        val url = "https://matrix.to/#/@alice:host"
        val mention = model.insertMentionAtSuggestion(url, "Alice", suggestion, listOf(Attribute("data-mention-type", "user")))
        // The mention replaces the suggestion range with a link and adds a trailing space.
        assertEquals("hi <a href=\"$url\">Alice</a> ", mention.html())
        // The mentioned user is taken from the link URL.
        assertEquals(MentionsState(listOf("@alice:host"), emptyList(), emptyList(), false), model.getMentionsState())
        assertEquals(LinkActionUpdate.Update(LinkAction.CreateWithText), mention.linkAction())
        model.select(4u, 4u)
        // A cursor at 4 sits inside the link, so editing it is offered with its URL.
        assertEquals(LinkAction.Edit(url), model.getLinkAction())

        val detector = newMentionDetector()
        assertTrue(detector.isMention(url))
        assertFalse(detector.isMention("https://example.org"))
    }

    @Test
    fun nativeErrorsComeBackAsExceptions() {
        val model = newComposerModel()
        // The paragraphs become a line break and the italic tag comes back as em.
        assertEquals("<em>a</em><br />b", model.setContentFromHtml("<p><i>a</i></p><p>b</p>").html())
        // An unclosed tag is reported as a parse exception rather than accepted.
        assertThrows(DomCreationException.HtmlParseException::class.java) { model.setContentFromHtml("<strong>open") }
        assertEquals("<ul><li><strong>x</strong></li><li>y</li></ul>", model.setContentFromMarkdown("- **x**\n- y").html())
        // A native panic surfaces as InternalException.
        assertThrows(InternalException::class.java) { model.debugPanic() }
    }
}
