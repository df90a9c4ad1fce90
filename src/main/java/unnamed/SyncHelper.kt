/*
 * Turns loose update arguments into a Request.Update for one item. performUpdate builds an
 * optional Budget, optional Flags, a frequency from the host's frequencyResolver and a Spec, then
 * gives updateWithUndo a lambda that calls buildSpec with the item's ItemState. buildSpec takes
 * id, title, type and the completion fields from that state and the rest from the new values.
 */
package unnamed

/**
 * Builds the update request for [state] from the given values.
 */
fun buildSpec(
    label: String?,
    spec: Spec,
    frequency: String,
    budget: Budget?,
    flags: Flags?,
    state: ItemState,
): Request {
    return Request.Update.Builder(
            state.id,
            state.title,
            state.type,
            label,
            spec,
            frequency,
        materialMuteHours = budget,
      materialMuteDays = flags,
            completionCount = state.completionCount,
        completionTarget = state.completionTarget,
            endless = state.endless,
        )
}

/**
 * Resolves the frequency for [flow] and updates the item [itemId] with the given values.
 */
suspend fun Host.performUpdate(
    itemId: String,
    flow: Flow,
    message: String? = null,
    actionLabel: String? = null,
    label: String? = null,
    options: Options? = null,
    timestamp: Long? = null,
    budgetAmount: Long? = null,
    budgetItems: List<*>? = null,
    withFlags: Boolean = false,
) {
    // A Budget needs both inputs: items with a null amount, or amount 5 with null items, both give
    // null.
    val budget = if (budgetItems != null) {
        budgetAmount?.let {
            Budget(
                it,
                budgetItems,
            )
        }
    } else {
        null
    }
    val flags =
        if (withFlags) {
            Flags()
        } else {
            null
        }
    val resolver = frequencyResolver
    // Frequency adjustment is requested only without Flags, so withFlags = true passes false here.
    val applyFrequency = !withFlags
    val frequency =
        resolver.deriveFrequency(
            flow,
            options,
            null,
            applyFrequency,
        )
    // budgetAmount reaches Spec even when no Budget was built, and null options stays null instead
    // of becoming a string.
    val spec = Spec(budgetAmount, options?.toString(), timestamp)
    updateWithUndo(itemId, message, actionLabel) { state ->
        buildSpec(label, spec, frequency, budget, flags, state)
    }
}
