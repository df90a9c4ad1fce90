/*
 * Presents several list sources as one. Its two state flows each combine every source's flow into
 * one StateFlow that is shared eagerly and seeded from the sources' current values. Its commands
 * go to each source in list order. The flows are built lazily on first access and run in a private
 * scope on the default dispatcher, and destroy cancels that scope before destroying the sources.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CombinedSource(
    val sources: List<ListSource>,
) :
    ListSource,
    Destroyable {

    /**
     * SupervisorJob keeps a failure in one sharing coroutine from cancelling the other.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Concatenation of all sources' lists, in source order.
    override val combinedValue: StateFlow<List<Any>> by lazy {

        // Both the initial value and the combined stream reduce these values, and reduce throws on
        // an empty list, so combinedValue needs at least one source.
        val flows = sources.map { source ->

            source.combinedValue
        }

        // Lists [a] and [b, c] become [a, b, c]. The seed built from each flow's current value
        // makes value correct before the sharing coroutine emits.
        combine(flows) { values ->

            values.reduce { combined, items ->

                combined + items
            }
        }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                flows.map { flow ->

                    flow.value
                }
                    .toTypedArray()
                    .reduce { combined, items ->

                        combined + items
                    },
            )
    }

    // Merges the inflows and outflows of all sources into one pair.
    override val combinedPair: StateFlow<AccountInfo.AccountInfoWidth> by lazy {

        // The pairs are merged the same way for the live stream and for the seed value.
        val flows = sources.map { source ->

            source.combinedPair
        }

        // Inflows [x] and [y] from two sources become inflows [x, y]. The same merge is applied to
        // outflows.
        combine(flows) { flowValues ->

            AccountInfo.AccountInfoWidth(
                inflows = flowValues.flatMap { flowValue ->

                    flowValue.inflows
                },
                outflows = flowValues.flatMap { flowValue ->

                    flowValue.outflows
                },
            )
        }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                flows.map { flow ->

                    flow.value
                }
                    .toTypedArray()
                    .let { flowValues ->

                        AccountInfo.AccountInfoWidth(
                            inflows = flowValues.flatMap { flowValue ->

                                flowValue.inflows
                            },
                            outflows = flowValues.flatMap { flowValue ->

                                flowValue.outflows
                            },
                        )
                    },
            )
    }

    /**
     * Reads every source directly, so the result does not wait on the combined flow.
     */
    override fun snapshot(): List<Any> {

        return sources.flatMap { source ->

            source.snapshot()
        }
    }

    /**
     * Each source receives the whole collection; the items are not split between sources.
     */
    override fun submit(items: Collection<Any>) {

        for (source in sources) {

            source.submit(items)
        }
    }

    /**
     * The same listener is registered once per source.
     */
    override fun attach(listener: SourceListener) {

        for (source in sources) {

            source.attach(listener)
        }
    }

    override fun bind(owner: SourceOwner) {

        for (source in sources) {

            source.bind(owner)
        }
    }

    /**
     * The scope is cancelled first, so the combined flows stop collecting before the sources are
     * destroyed. Sources that are not Destroyable are skipped.
     */
    override fun destroy() {

        scope.cancel()
        sources.filterIsInstance<Destroyable>()
            .forEach { destroyable ->

                destroyable.destroy()
            }
    }
}
