/*
 * Renders a list item showing a headline and the currently picked entry; clicking it opens a
 * single-selection dialog over the entries. SingleSelectionListItemContent keeps two saved states:
 * the selected index, seeded from the selectedIndex argument, and a boolean that stays true while
 * the dialog is shown. Clicking sets the boolean through select. Picking an entry goes through
 * onIndexSelected, which reports a new index and clears the boolean half a second later.
 * Dismissing clears it at once. The shown text is derived from the index state by the formatter,
 * which defaults to each ListEntry's text.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * The four preview functions share one shape. They open a keyed group through withOffset and
 * render one preview body through IconButtonPreviewComposable when applyBooleanInt allows it, or
 * skip to the group end otherwise. If getSlotTable yields a scope, they register a re-run that
 * calls their *Wrapper counterpart.
 */
fun unselectedWithSupportingTextPreview(composer: ComposerApi, changed: Int) {
    val restarted = composer.withOffset(152203971)
    if (restarted.applyBooleanInt(changed != 0, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(152203971, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItemUnselectedWithSupportingTextPreview (SingleSelectionListItem.kt:119)")
        }
        IconButtonPreviewComposable.render(false, false, ComposableSingletonsSingleSelectionListItem.getSupportingTextPreview(), restarted, 384, 3)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    val scope = restarted.getSlotTable()
    if (scope != null) {
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            unselectedWithSupportingTextPreviewWrapper(changed, innerComposer, flags)
        }
    }
}

fun setSelected(state: PlaybackStateFlow, selected: Boolean) {
    writeSelected(state, selected)
}

/**
 * The wrappers set bit 0 of changed before UpdateChangedFlags.update, so a re-run never passes a
 * zero changed value. The third parameter is ignored and only matches the lambda shape that
 * updateScope takes.
 */
fun singleSelectionListItemPreviewWrapper(changed: Int, `$composer`: ComposerApi, unused: Int): Unit {
    return singleSelectionListItemPreview(`$composer`, UpdateChangedFlags.update(changed or 1))
}

/**
 * Returns null while no index is selected; otherwise returns whatever the formatter produces for
 * that index, which may itself be null.
 */
fun mapSelectedIndex(state: PlaybackStateFlow, function: ((Int) -> String?)?): String? {
    val num = getSelectedIndex(state)
    if (num != null) {
        return function!!(num)
    }
    return null
}

fun deselect(state: PlaybackStateFlow) {
    writeSelected(state, false)
}

fun headlineContent(s: String, composer: ComposerApi, changed: Int) {
    // The low two bits of changed are tested against 2, the same pattern used by titleContent and
    // labelContent.
    if (composer.applyBooleanInt((changed and 3) != 2, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(614704781, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItem.<anonymous> (SingleSelectionListItem.kt:77)")
        }
        Text(s, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

fun selectedInTrailingContentPreviewWrapper(changed: Int, `$composer`: ComposerApi, unused: Int) {
    return selectedInTrailingContentPreview(`$composer`, UpdateChangedFlags.update(changed or 1))
}

fun selectedInSupportingTextPreviewWrapper(changed: Int, `$composer`: ComposerApi, unused: Int) {
    return selectedInSupportingTextPreview(`$composer`, UpdateChangedFlags.update(changed or 1))
}

/**
 * The state holds an Int? and is read back only through getSelectedIndex, which casts to Int?.
 */
internal fun createIndexState(selectedIndex: Int?): PlaybackStateFlow {
    return StateFactory.mutableState(selectedIndex)
}

fun singleSelectionListItem(
    headline: String,
    items: ListValue,
    onSelectedIndexChange: (Int) -> Unit,
    modifier: Modifier?,
    label: String?,
    trailing: ItemContent?,
    supportingTextFormatter: ((Int) -> String?)?,
    selectedIndex: Int?,
    inSupportingText: Boolean,
    changed: Int,
    defaults: Int,
    `$composer`: ComposerApi,
    changed2: Int
) {
    return SingleSelectionListItemContent(headline, items, onSelectedIndexChange, modifier, label, trailing, supportingTextFormatter, selectedIndex, inSupportingText, `$composer`, UpdateChangedFlags.update(changed or 1), defaults)
}

fun select(state: PlaybackStateFlow) {
    writeSelected(state, true)
}

fun unselectedWithSupportingTextPreviewWrapper(changed: Int, `$composer`: ComposerApi, unused: Int) {
    return unselectedWithSupportingTextPreview(`$composer`, UpdateChangedFlags.update(changed or 1))
}

fun titleContent(state: PlayerStateFlow, composer: ComposerApi, changed: Int) {
    if (composer.applyBooleanInt((changed and 3) != 2, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(747037682, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItem.<anonymous> (SingleSelectionListItem.kt:58)")
        }
        // This lambda is only built on the branch where the derived text was non-null and not
        // blank.
        val str = getText(state)!!
        Text(str, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Returns null when getOrNull yields no entry for the index. For example, index 1 with a single
 * item gives null, and the item then falls back to the label.
 */
internal fun getSupportingText(items: ListValue, index: Int): String? {
    val entry = CollectionFilters.getOrNull(items, index) as ListEntry?
    return entry?.text
}

/**
 * The selection flag starts false, so the dialog is closed on first composition; it is only
 * written through writeSelected.
 */
internal fun createUnselectedState(): PlaybackStateFlow {
    return StateFactory.mutableState(false)
}

fun labelContent(s: String, composer: ComposerApi, changed: Int) {
    if (composer.applyBooleanInt((changed and 3) != 2, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-546210060, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItem.<anonymous>.<anonymous> (SingleSelectionListItem.kt:63)")
        }
        Text(s, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * The callback and the state write happen only when nothing was selected or the index differs. For
 * example, with 2 selected, picking 2 again reports nothing. The reset task is launched in every
 * case, so the dialog closes even on a repeated pick.
 */
internal fun onIndexSelected(
    onSelectedIndexChange: (Int) -> Unit,
    scope: CoroutineScope2,
    selectedIndex: PlaybackStateFlow,
    resetState: PlaybackStateFlow,
    index: Int
) {
    val num = getSelectedIndex(selectedIndex)
    if (num == null || index != num) {
        onSelectedIndexChange(index)
        writeSelectedIndex(selectedIndex, index)
    }
    // Closes the selection again after half a second.
    scope.launchTask {
        // The dialog stays visible for 0.5 s after a pick, then resetState is set back to false,
        // which removes it on the next composition.
        delayFor(0.5.toTimeSpan(TimeSpanUnit.SECONDS))
        setSelected(resetState, false)
    }
}

fun customFormatterPreviewWrapper(changed: Int, `$composer`: ComposerApi, unused: Int) {
    return customFormatterPreview(`$composer`, UpdateChangedFlags.update(changed or 1))
}

/**
 * A list item showing the headline and the selected entry; clicking it opens a single selection
 * over [items], which closes again shortly after an entry has been picked.
 *
 * @param headline The headline text to be displayed.
 * @param items The entries that can be picked.
 * @param onSelectedIndexChange A callback to be invoked when the selected index changes.
 * @param modifier The modifier to be applied to the list item.
 * @param label The text to be displayed as supporting content when no selected text is shown there.
 * @param trailing Optional content passed on to the list item.
 * @param supportingTextFormatter Formats the selected index into the text that is displayed.
 * @param selectedIndex The index of the initially selected item.
 * @param inSupportingText Whether the selected text is shown as trailing content instead of supporting content.
 * @param defaults Bit mask of the parameters left at their default values.
 */
@Suppress("UNCHECKED_CAST")
fun SingleSelectionListItemContent(
    headline: String,
    items: ListValue,
    onSelectedIndexChange: (Int) -> Unit,
    modifier: Modifier?,
    label: String?,
    trailing: ItemContent?,
    supportingTextFormatter: ((Int) -> String?)?,
    selectedIndex: Int?,
    inSupportingText: Boolean,
    `$composer`: ComposerApi,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    // All later slot reads, writes and groups go through the composer returned here, keyed by the
    // same number passed to traceEventStart.
    val restarted = `$composer`.withOffset(-2074397393)
    // Each parameter owns a 3-bit field in dirty, starting at bit 1: headline at bits 1–3, items
    // at 4–6, the callback at 7–9, and so on up to inSupportingText at 25–27. In each field, the
    // low bit means unchanged and the next bit means changed. A parameter is compared only when
    // the caller left its field at zero.
    if ((changed and 6) == 0) {
        dirty = (if (restarted.changedValue(headline)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restarted.changedValue(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restarted.changedInstance(onSelectedIndexChange)) 256 else 128)
    }
    // The defaults mask uses 8, 0x10, 0x20, 0x40, 0x80 and 0x100 for modifier, label, trailing,
    // formatter, selectedIndex and inSupportingText. A defaulted parameter gets both of its bits
    // forced on instead of being compared.
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restarted.changedValue(modifier)) 2048 else 1024)
    }
    val labelDefault = defaults and 0x10
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restarted.changedValue(label)) 16384 else 8192)
    }
    val trailingDefault = defaults and 0x20
    var currentTrailing = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restarted.changedValue(trailing)) 131072 else 65536)
    }
    var currentFormatter = supportingTextFormatter
    if ((changed and 0x180000) == 0) {
        // A defaulted formatter is never compared and always reports the unchanged code 524288,
        // because the value passed in is replaced below.
        dirty = dirty or (if ((defaults and 0x40) == 0 && restarted.changedInstance(supportingTextFormatter)) 1048576 else 524288)
    }
    val selectedIndexDefault = defaults and 0x80
    var currentSelectedIndex = selectedIndex
    if (selectedIndexDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restarted.changedValue(selectedIndex)) 8388608 else 4194304)
    }
    val inSupportingTextDefault = defaults and 0x100
    var currentInSupportingText = inSupportingText
    if (inSupportingTextDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restarted.changedBoolean(inSupportingText)) 67108864 else 33554432)
    }
    // The mask keeps bit 0 and the low bit of every parameter field (bits 1, 4, 7 … 25). The
    // result equals 0x2492492 only when every parameter reported unchanged and bit 0 is clear;
    // only that case hands false as the first argument to applyBooleanInt.
    if (restarted.applyBooleanInt((dirty and 0x2492493) != 38347922, dirty and 1)) {
        restarted.startDefaults()
        // When bit 0 of changed is set and the composer is not inserting, the defaults block is
        // skipped and the passed values are kept. Only the formatter's dirty bits are cleared if
        // it was defaulted.
        if ((changed and 1) != 0 && !restarted.isInserting()) {
            restarted.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (labelDefault != 0) {
                currentLabel = null
            }
            if (trailingDefault != 0) {
                currentTrailing = null
            }
            if ((defaults and 0x40) != 0) {
                // The default formatter closes over items, so it is rebuilt when the items field
                // holds the changed code 32, or when its slot is still empty.
                val itemsChanged = (dirty and 0x70) == 32
                var formatterSlot = restarted.recordUsed()
                if (itemsChanged || formatterSlot == ComposerApi.emptyMarker()) {
                    formatterSlot = { index: Int -> getSupportingText(items, index) }
                    restarted.updateSlot(formatterSlot)
                }
                currentFormatter = formatterSlot as (Int) -> String?
                dirty = dirty and 0x380000.inv()
            }
            if (selectedIndexDefault != 0) {
                currentSelectedIndex = null
            }
            if (inSupportingTextDefault != 0) {
                currentInSupportingText = false
            }
        }
        restarted.finishRecomposition()
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2074397393, dirty, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItem (SingleSelectionListItem.kt:51)")
        }
        // The coroutine scope is created once, when the slot is empty, and is reused afterwards.
        // The reset delays launched by onIndexSelected all run in it.
        var scopeSlot = restarted.recordUsed()
        if (scopeSlot == ComposerApi.emptyMarker()) {
            scopeSlot = EffectScopes.createCoroutineScope(SelectionResetEffect, restarted)
            restarted.updateSlot(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope2
        val inputs = arrayOf<Any?>(currentSelectedIndex)
        // The selectedIndex field equals 8388608 only when the argument changed. The initializer
        // is then rebuilt with the new value, and the value is also passed to rememberSaved as its
        // input.
        val selectedIndexChanged = (dirty and 0x1c00000) == 8388608
        var indexInit = restarted.recordUsed()
        if (selectedIndexChanged || indexInit == ComposerApi.emptyMarker()) {
            val initialIndex = currentSelectedIndex
            indexInit = Action { createIndexState(initialIndex) }
            restarted.updateSlot(indexInit)
        }
        val selectedState = SaveableState.rememberSaved(inputs, null, null, indexInit as Action, restarted, 0, 6) as PlaybackStateFlow
        val formatterChanged = restarted.changedInstance(currentFormatter)
        var textSlot = restarted.recordUsed()
        if (formatterChanged || textSlot == ComposerApi.emptyMarker()) {
            val formatter = currentFormatter
            // Rebuilt when the formatter changes; the text follows selectedState and is null
            // whenever no index is selected.
            textSlot = StateFactory.derivedState { mapSelectedIndex(selectedState, formatter) }
            restarted.updateSlot(textSlot)
        }
        val selectedText = textSlot as PlayerStateFlow
        val text = getText(selectedText)
        // The selected text goes to supporting content only when it is non-null, not blank, and
        // inSupportingText is false; otherwise the label is used, or nothing when the label is
        // null. For example, with items whose index 1 has text "B" and selectedIndex 1, false
        // shows "B" under the headline, while true shows the label there and moves "B" to trailing
        // content.
        val supportingContent = if (text != null && !StringChecks.isBlank(text) && !currentInSupportingText) {
            restarted.startReplaceGroup(1912459307)
            val content = ComposableLambdas.remember(747037682, true, { innerComposer: ComposerApi, flags: Int ->
                titleContent(selectedText, innerComposer, flags)
            }, restarted, 54)
            restarted.finishNode()
            content
        } else {
            restarted.startReplaceGroup(1912537923)
            val labelLambda = if (currentLabel == null) {
                restarted.startReplaceGroup(1912562722)
                restarted.finishNode()
                null
            } else {
                restarted.startReplaceGroup(1912562723)
                val labelText: String = currentLabel
                val content = ComposableLambdas.remember(-546210060, true, { innerComposer: ComposerApi, flags: Int ->
                    labelContent(labelText, innerComposer, flags)
                }, restarted, 54)
                restarted.finishNode()
                content
            }
            restarted.finishNode()
            labelLambda
        }
        val trailingText = getText(selectedText)
        val trailingContent = if (trailingText != null && !StringChecks.isBlank(trailingText) && currentInSupportingText) {
            ItemContent.TextContent(getText(selectedText)!!)
        } else {
            null
        }
        val noInputs = arrayOf<Any?>()
        // The selection flag has no inputs and is built only when its slot is empty, so parameter
        // changes never reopen or close the dialog.
        var selectionInit = restarted.recordUsed()
        if (selectionInit == ComposerApi.emptyMarker()) {
            selectionInit = Action { createUnselectedState() }
            restarted.updateSlot(selectionInit)
        }
        val selectionState = SaveableState.rememberSaved(noInputs, null, null, selectionInit as Action, restarted, 0, 6) as PlaybackStateFlow
        val headlineLambda = ComposableLambdas.remember(614704781, true, { innerComposer: ComposerApi, flags: Int ->
            headlineContent(headline, innerComposer, flags)
        }, restarted, 54)
        val selectionChanged = restarted.changedValue(selectionState)
        var onClickSlot = restarted.recordUsed()
        if (selectionChanged || onClickSlot == ComposerApi.emptyMarker()) {
            onClickSlot = Action { select(selectionState) }
            restarted.updateSlot(onClickSlot)
        }
        val onClick = onClickSlot as Action
        // After shifting by 6, mask 0x70 moves the modifier field (dirty bits 10–12) into bits 4–6
        // for listItem's second argument. Mask 0x1c00 moves the trailing field (bits 16–18) into
        // bits 10–12 for its fourth argument. The constant 6 fills the first field.
        val shifted = dirty shr 6
        ListItems.listItem(
            headlineLambda,
            currentModifier,
            supportingContent,
            currentTrailing,
            trailingContent,
            null,
            false,
            onClick,
            restarted,
            (shifted and 0x70) or 6 or (shifted and 0x1c00),
            96
        )
        // The dialog is composed only while the selection flag is true. Both branches open a
        // replace group with their own key, and each is closed by the shared finishNode after the
        // if.
        if (isSelected(selectionState)) {
            restarted.startReplaceGroup(1913257123)
            val currentIndex = getSelectedIndex(selectedState)
            // The pick handler is rebuilt when the index state, the scope or the flag state
            // changed, or when the callback field holds its changed code 256.
            val selectChanged = restarted.changedValue(selectedState) or ((dirty and 0x380) == 256) or
                restarted.changedInstance(coroutineScope) or restarted.changedValue(selectionState)
            var onSelectSlot = restarted.recordUsed()
            if (selectChanged || onSelectSlot == ComposerApi.emptyMarker()) {
                onSelectSlot = { index: Int ->
                    onIndexSelected(onSelectedIndexChange, coroutineScope, selectedState, selectionState, index)
                }
                restarted.updateSlot(onSelectSlot)
            }
            val onSelect = onSelectSlot as (Int) -> Unit
            val dismissChanged = restarted.changedValue(selectionState)
            var onDismissSlot = restarted.recordUsed()
            if (dismissChanged || onDismissSlot == ComposerApi.emptyMarker()) {
                onDismissSlot = Action { deselect(selectionState) }
                restarted.updateSlot(onDismissSlot)
            }
            // The flags move the items field (dirty bits 4–6) down to bits 1–3 for the first
            // argument. They also move the headline field (bits 1–3) up to bits 13–15, since
            // headline is the fifth argument.
            SelectionDialogs.singleSelectionDialog(
                items,
                onSelect,
                onDismissSlot as Action,
                null,
                headline,
                null,
                null,
                currentIndex,
                restarted,
                ((dirty shr 3) and 0xe) or ((dirty shl 12) and 0xe000),
                104
            )
        } else {
            restarted.startReplaceGroup(1909862995)
        }
        restarted.finishNode()
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    // The registered re-run passes the resolved values together with the original changed and
    // defaults. singleSelectionListItem then sets bit 0, so the defaults block is skipped unless
    // the composer is inserting.
    val scope = restarted.getSlotTable()
    if (scope != null) {
        // These copies hold the values after defaults were applied, so a re-run reuses them
        // instead of the raw arguments.
        val finalModifier = currentModifier
        val finalLabel = currentLabel
        val finalTrailing = currentTrailing
        val finalFormatter = currentFormatter
        val finalSelectedIndex = currentSelectedIndex
        val finalInSupportingText = currentInSupportingText
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            singleSelectionListItem(
                headline,
                items,
                onSelectedIndexChange,
                finalModifier,
                finalLabel,
                finalTrailing,
                finalFormatter,
                finalSelectedIndex,
                finalInSupportingText,
                changed,
                defaults,
                innerComposer,
                flags
            )
        }
    }
}

/**
 * The cast relies on this state holding only booleans, which createUnselectedState and
 * writeSelected are the only code here to write.
 */
internal fun isSelected(state: PlaybackStateFlow): Boolean {
    return state.value as Boolean
}

internal fun writeSelected(state: PlaybackStateFlow, z: Boolean) {
    state.value = z
}

fun getSelectedIndex(state: PlaybackStateFlow): Int? {
    return state.value as Int?
}

internal fun writeSelectedIndex(state: PlaybackStateFlow, integer: Int?) {
    state.value = integer
}

/**
 * Reads the derived selected text; it is null whenever no index is selected or the formatter
 * returned null.
 */
internal fun getText(state: PlayerStateFlow): String? {
    return state.value as String?
}

fun customFormatterPreview(composer: ComposerApi, changed: Int) {
    val restarted = composer.withOffset(948600226)
    if (restarted.applyBooleanInt(changed != 0, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(948600226, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItemCustomFormattertPreview (SingleSelectionListItem.kt:161)")
        }
        IconButtonPreviewComposable.render(false, false, ComposableSingletonsSingleSelectionListItem.getPlainHeadline(), restarted, 384, 3)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    val scope = restarted.getSlotTable()
    if (scope != null) {
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            customFormatterPreviewWrapper(changed, innerComposer, flags)
        }
    }
}

fun singleSelectionListItemPreview(composer: ComposerApi, changed: Int) {
    val restarted = composer.withOffset(689495517)
    if (restarted.applyBooleanInt(changed != 0, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(689495517, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItemPreview (SingleSelectionListItem.kt:107)")
        }
        IconButtonPreviewComposable.render(false, false, ComposableSingletonsSingleSelectionListItem.getHeadlineOnly(), restarted, 384, 3)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    val scope = restarted.getSlotTable()
    if (scope != null) {
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            singleSelectionListItemPreviewWrapper(changed, innerComposer, flags)
        }
    }
}

fun selectedInSupportingTextPreview(composer: ComposerApi, changed: Int) {
    val restarted = composer.withOffset(483460093)
    if (restarted.applyBooleanInt(changed != 0, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(483460093, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItemSelectedInSupportingTextPreview (SingleSelectionListItem.kt:132)")
        }
        IconButtonPreviewComposable.render(false, false, ComposableSingletonsSingleSelectionListItem.getSelectedSupportingTextPreview(), restarted, 384, 3)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    val scope = restarted.getSlotTable()
    if (scope != null) {
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            selectedInSupportingTextPreviewWrapper(changed, innerComposer, flags)
        }
    }
}

fun selectedInTrailingContentPreview(composer: ComposerApi, changed: Int) {
    val restarted = composer.withOffset(816905870)
    if (restarted.applyBooleanInt(changed != 0, changed and 1)) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(816905870, changed, -1, "io.element.android.libraries.designsystem.components.list.SingleSelectionListItemSelectedInTrailingContentPreview (SingleSelectionListItem.kt:146)")
        }
        IconButtonPreviewComposable.render(false, false, ComposableSingletonsSingleSelectionListItem.getSelectableHeadline(), restarted, 384, 3)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    } else {
        restarted.skipToGroupEnd()
    }
    val scope = restarted.getSlotTable()
    if (scope != null) {
        scope.updateScope { innerComposer: ComposerApi, flags: Int ->
            selectedInTrailingContentPreviewWrapper(changed, innerComposer, flags)
        }
    }
}
