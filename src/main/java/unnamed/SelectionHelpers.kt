/*
 * Static helpers for a text field: they underline a range, paint a highlight or selection
 * background under the laid-out text, measure a layout, report the caret rectangle to an input
 * session, and start, feed and close that session. Offsets from the model are converted to
 * transformed text through an OffsetMapping before they reach the layout, and positions found in
 * the layout are converted back before they reach the model. The session helpers share one
 * EditProcessor as the baseline: commands are applied to it, and its value, not the caller's, is
 * what onValueChange receives.
 */
package unnamed

internal abstract class SelectionHelpers {

    companion object {
        fun addHighlightSpan(
            offsets: TextRange,
            transformedText: TransformedText
        ): TransformedText {
            // Both ends are mapped into transformed coordinates and then ordered, so a reversed
            // range such as start 7, end 3 underlines 3 to 7 instead of producing an inverted
            // span.
            val start = transformedText.offsetMapping.originalToTransformed(offsets.start)
            val end = transformedText.offsetMapping.originalToTransformed(offsets.end)
            val min = minOf(start, end)
            val max = maxOf(start, end)

            // The result keeps the same offset mapping, because the underline adds styling only
            // and leaves every offset where it was.
            return TransformedText(
                text = AnnotatedText.Builder(transformedText.text).apply {
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = min,
                        end = max
                    )
                }.build(),
                offsetMapping = transformedText.offsetMapping
            )
        }

        /**
         * At most one background range is drawn before the text: a non-collapsed highlight wins,
         * else the faded highlight, else the field's own selection, and painting it first keeps
         * the glyphs on top.
         */
        fun drawSelection(
            drawScope: Canvas2,
            selection: TextFieldValue,
            highlightRange: TextRange,
            fadedHighlightRange: TextRange,
            offsetMapping: OffsetMapping,
            value: TextLayoutResult,
            color: Paint,
            selectionBackgroundColor: Color
        ) {
            if (!highlightRange.collapsed) {
                color.setColor(selectionBackgroundColor)
                drawCursor(
                    drawScope,
                    highlightRange,
                    offsetMapping,
                    value,
                    color,
                )
            } else if (!fadedHighlightRange.collapsed) {
                // Uses the text color with a fifth of its alpha, black when the style has no color.
                val baseColor = value.layoutInput.style.color.takeIf { it != Color.Unspecified }
                // Alpha is scaled rather than replaced, so a text color with alpha 0.5 yields 0.1
                // and opaque black yields 0.2.
                val baseColorValue = if (baseColor != null) baseColor else Color.Black
                color.setColor(
                    baseColorValue.copy(alpha = baseColorValue.alpha * 0.2f)
                )
                drawCursor(
                    drawScope,
                    fadedHighlightRange,
                    offsetMapping,
                    value,
                    color
                )
            } else if (!selection.selection.collapsed) {
                color.setColor(selectionBackgroundColor)
                drawCursor(
                    drawScope,
                    selection.selection,
                    offsetMapping,
                    value,
                    color
                )
            }

            // This runs whichever branch was taken, including none, so the text is painted even
            // when no range is visible.
            TextPainter.paint(drawScope, value)
        }

        /**
         * Draws the path of the given range, unless it is empty after the offset mapping.
         */
        fun drawCursor(
            drawScope: Canvas2,
            selectionStart: TextRange,
            offsetMapping: OffsetMapping,
            value: TextLayoutResult,
            color: Paint,
        ) {
            // min and max are used so a backward selection such as 9 to 4 draws the same path as 4
            // to 9.
            val caretStart = offsetMapping.originalToTransformed(selectionStart.min)
            val caretEnd = offsetMapping.originalToTransformed(selectionStart.max)
            if (caretStart != caretEnd) {
                val startBox = value.getPathForRange(caretStart, caretEnd)
                drawScope.drawPath(startBox, color)
            }
        }

        fun layoutText(
            textDelegate: TextDelegate,
            constraints: Long,
            layoutDirection: LayoutDirection,
            legacyTextLayout: TextLayoutResult
        ): MeasuredLayout {
            val newLayout =
                textDelegate.layout(
                    constraints = constraints,
                    layoutDirection = layoutDirection,
                    previousResult = legacyTextLayout
                )

            // The layout size is a packed Long with the width in the upper 32 bits and the height
            // in the lower 32, so (200 shl 32) or 48 gives width 200 and height 48.
            return MeasuredLayout(
                width = (newLayout.size shr 32).toInt(),
                height = (newLayout.size and 0xFFFFFFFFL).toInt(),
                value = newLayout
            )
        }

        /**
         * Reports to the session the caret rectangle at the selection's max end in root
         * coordinates; nothing is reported when isNonEmptySelection is false.
         */
        fun drawSelectionHandle(
            dragBeginPosition: TextFieldValue,
            textDelegate: TextDelegate,
            value: TextLayoutResult,
            layoutCoordinates: LayoutCoordinatesLike,
            selectionHandleState: InputSession,
            isNonEmptySelection: Boolean,
            offsetMapping: OffsetMapping
        ) {
            if (!isNonEmptySelection) {
                return
            }
            val originalOffset = offsetMapping.originalToTransformed(dragBeginPosition.selection.max)
            // An offset inside the text uses its own cursor rect, while an offset at the end falls
            // back one place, so text of length 5 with offset 5 uses the cursor rect at offset 4.
            val cursorRect = if (originalOffset < value.layoutInput.text.length) {
                value.getCursorRect(originalOffset)
            } else if (originalOffset != 0) {
                value.getCursorRect(originalOffset - 1)
            } else {
                // The layout is empty, so use a one pixel wide rect as high as the default text.
                val indicatorWidth = 1
                val defaultTextSize = computeDefaultTextSize(
                    textDelegate.text,
                    textDelegate.style,
                    textDelegate.density
                )

                // Only the lower 32 bits of the packed default size, the height, set the bottom
                // edge.
                Rect(
                    left = 0f,
                    top = 0f,
                    right = indicatorWidth.toFloat(),
                    bottom = (defaultTextSize and 0xFFFFFFFFL).toInt().toFloat()
                )
            }
            // The top-left corner is packed as two float bit patterns, x in the upper 32 bits and
            // y in the lower, before it is mapped from the layout's local space into root space.
            val rootPosition = layoutCoordinates.localToRoot(
                Offset((cursorRect.left.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffff))
            )
            // The mapped point is repacked the same way and the rect's width and height are packed
            // likewise, so the reported rect keeps the local size and only its origin moves.
            val rebuiltTopLeft = Offset(
                (rootPosition.x.toRawBits().toLong() shl 32) or (rootPosition.y.toRawBits().toLong() and 0xffffffff)
            )
            val cursorSize = Size(
                ((cursorRect.right - cursorRect.left).toRawBits().toLong() shl 32) or ((cursorRect.bottom - cursorRect.top).toRawBits().toLong() and 0xffffffff)
            )

            selectionHandleState.notifyFocusedRect(
                Rect(
                    rebuiltTopLeft,
                    cursorSize
                )
            )
        }

        fun dismissSession(
            sessionHandle: InputSession,
            baseline: EditProcessor,
            onValueChange: (TextFieldValue) -> Unit
        ) {
            // The baseline's value is published with its composition cleared before the session is
            // disposed, so the value passed on carries no composing region.
            onValueChange(baseline.toValue().copy(composition = null))
            sessionHandle.dispose()
        }

        fun applyTextInput(
            value: List<EditCommand>,
            baseline: EditProcessor,
            onValueChange: (TextFieldValue) -> Unit,
            sessionHandle: InputSession?
        ) {
            // The commands are applied to the baseline first, and the result then goes to the
            // session when one is known and finally to the caller; with a null session, only
            // onValueChange runs.
            val newValue = baseline.apply(value)
            sessionHandle?.updateState(null, newValue)
            onValueChange(newValue)
        }

        fun startInputSession(
            inputSession: TextInputService,
            value: TextFieldValue,
            baseline: EditProcessor,
            imeAction: ImeOptions,
            onValueChange: (TextFieldValue) -> Unit,
            onImeActionPerformed: (Any?) -> Unit
        ): InputSession {
            return createInputSession(
                inputSession,
                value,
                baseline,
                imeAction,
                onValueChange,
                onImeActionPerformed
            )
        }

        fun createInputSession(inputSession: TextInputService, value: TextFieldValue, baseline: EditProcessor, imeAction: ImeOptions, onValueChange: (TextFieldValue) -> Unit, onImeActionPerformed: (Any?) -> Unit): InputSession {
            // The edit callback needs the session that is only known once it has been started.
            var ref: InputSession? = null
            val sessionHandle = inputSession.startInput(
                value = value,
                imeOptions = imeAction,
                onEditCommand = { value -> applyTextInput(value, baseline, onValueChange, ref) },
                onImeActionPerformed = onImeActionPerformed
            )
            // Until this assignment ref is null, so an edit command delivered while startInput is
            // still running updates no session and only reaches onValueChange.
            ref = sessionHandle
            return sessionHandle
        }

        fun updateCursorPosition(
            it: Offset,
            value: TextLayoutState,
            baseline: EditProcessor,
            offsetMapping: OffsetMapping,
            onValueChange: (TextFieldValue) -> Unit
        ) {
            // The position becomes an offset in the transformed layout, is mapped back to the
            // original text and set as a collapsed selection on the baseline's value; a hit at
            // transformed offset 6 that maps to original 4 gives selection 4 to 4.
            val transformedOffset = offsetMapping.transformedToOriginal(value.getOffsetForPosition(it))
            onValueChange(
                baseline.toValue()
                    .copy(selection = TextRange(transformedOffset))
            )
        }

        fun drawHandles(
            fieldSelectionState: InputSession,
            value: TextFieldValue,
            token: OffsetMapping,
            it: TextLayoutState
        ) {
            val root = it.textCoordinates
            // Layout data is forwarded only when text coordinates exist and are attached and
            // container coordinates exist; otherwise the call does nothing.
            if (root != null && root.isAttached) {
                val connectedCoords = it.containerCoordinates
                if (connectedCoords != null) {
                    // The matrix lambda tests isAttached again because it may be called after this
                    // check, and when detached it leaves the matrix unchanged; the last two
                    // arguments are the visible bounds of the text coordinates and their bounding
                    // box within the container coordinates.
                    fieldSelectionState.updateLayout(
                        value,
                        token,
                        it.layoutResult,
                        { matrix: Matrix ->
                            if (root.isAttached) {
                                root.findRoot()
                                    .transformFrom(root, matrix)
                            }
                        },
                        root.visibleBounds(),
                        root.boundingBoxIn(connectedCoords, false)
                    )
                }
            }
        }
    }
}
