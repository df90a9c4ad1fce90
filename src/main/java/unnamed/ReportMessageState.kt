package unnamed

/** The report screen's state, as ReportMessageViewKt reads it: the reason, the block switch, the send result and the event sink. */
data class ReportMessageState(
    val reason: String,
    val isSwitchChecked: Boolean,
    val result: AsyncState,
    val onEvent: (ReportEvent) -> Unit,
)

/** What the report screen sends its presenter. */
sealed interface ReportEvent {
    data class ReasonChanged(val reason: String) : ReportEvent
    data object SwitchChanged : ReportEvent
    data object SubmitClicked : ReportEvent
    data object CancelClicked : ReportEvent
}
