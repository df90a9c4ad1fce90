package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.node.Node
import javax.inject.Provider

/** The room's poll history screen. */
class PollHistoryNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val presenter: PollHistoryPresenter,
) : BaseNode(buildContext, plugins = plugins) {
    @Composable
    override fun View(modifier: Modifier) {
        PollHistoryView(presenter.present(), onBackClick = ::navigateUp, modifier = modifier)
    }
}

/** The filter tabs, the polls of the selected filter, and "load more" while older polls remain. */
@Composable
fun PollHistoryView(state: PollHistoryState, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        TextButton(onClick = onBackClick) { Text("Back") }
        Row {
            TextButton(onClick = { state.eventSink(PollAction.SelectFilter(PollFilter.ONGOING)) }) { Text("Ongoing") }
            TextButton(onClick = { state.eventSink(PollAction.SelectFilter(PollFilter.PAST)) }) { Text("Past") }
        }
        state.polls.pollsFor(state.activeFilter).forEach { Text(it.question) }
        if (state.hasMore) TextButton(onClick = { state.eventSink(PollAction.LoadMore) }, enabled = !state.isLoading) { Text("Load more") }
    }
}

/** Dagger factory of [PollHistoryNode], as the merged app component calls it. */
class PollHistoryNodeFactory(private val presenterProvider: Provider<PollHistoryPresenter>) {
    fun get(context: BuildContext, plugins: List<Any?>) = PollHistoryNode(context, plugins.filterIsInstance<Plugin>(), presenterProvider.get())

    companion object {
        @JvmStatic
        fun create(presenterProvider: Provider<PollHistoryPresenter>) = PollHistoryNodeFactory(presenterProvider)
    }
}

/** The assisted factory the merged app component registers for [PollHistoryNode]. */
class PollHistoryNodeAssistedFactory(private val delegate: PollHistoryNodeFactory) : Interpreter {
    override fun interpret(context: ComponentContext, arguments: List<Any?>): Node = delegate.get(context, arguments)

    companion object {
        @JvmStatic
        fun createFactoryProvider(delegate: PollHistoryNodeFactory): Provider2<Interpreter> = InstanceFactories.create(PollHistoryNodeAssistedFactory(delegate))
    }
}
