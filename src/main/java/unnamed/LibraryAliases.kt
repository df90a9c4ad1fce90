/*
 * Maps the names the messenger code uses onto library types and functions, mostly by typealias,
 * for Dagger, Kermit, Room, Trixnity, ktor, Appyx, Compose, kotlinx.datetime and
 * kotlinx.collections.immutable. A typealias makes no new type, so names that share a target are
 * interchangeable: BuildContext, ComponentContext and ExecutionContext are one type, and so are
 * Logger and Log. The functions forward to one library call each, except node, which searches the
 * node tree for a factory and builds the child through it.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList

// Messenger entry and DI: Dagger's runtime and Kermit's Logger under other names
typealias Factory<T> = dagger.internal.Factory<T>
/**
 * Logger and Log both name Kermit's Logger, so either works wherever the other is expected.
 */
typealias Logger = co.touchlab.kermit.Logger
typealias Provider2<T> = dagger.internal.Provider<T>
// The messenger's permalink handler and route under the names its callers give them
typealias EnvironmentSource = PermalinkHandler
typealias PermalinkRoute = RouteOutcome
typealias RegexPattern = kotlin.text.Regex
/**
 * Reentrant: the thread that holds the lock may take it again, and must unlock once for each lock
 * call.
 */
typealias SinkLock = java.util.concurrent.locks.ReentrantLock
// Messenger store (Room, SQLite, trixnity-core)
typealias EntityInsertAdapter<T> = androidx.room.EntityInsertAdapter<T>
/**
 * ThreadId is this same EventId, so the compiler never tells a thread id from an event id.
 */
typealias EventId = net.folivo.trixnity.core.model.EventId
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias Instant = kotlinx.datetime.Instant
typealias Log = co.touchlab.kermit.Logger
typealias RelationType = net.folivo.trixnity.core.model.events.m.RelationType
typealias RoomId = net.folivo.trixnity.core.model.RoomId
// The store's transactions under the names the repositories give them
typealias ReadTransaction = ReadTransactionElement
typealias WriteTransaction = WriteTransactionElement
// The account entry under the names LoginUseCase and the sync-token flow give it
typealias Account2 = Account
typealias ProfileUpdate = Account
// Trixnity-core's endpoint annotations and ktor's Resource
typealias Auth = net.folivo.trixnity.core.Auth
typealias AuthRequired = net.folivo.trixnity.core.AuthRequired
/**
 * Endpoint and MatrixEndpoint name the same generic interface with the same type parameters.
 */
typealias Endpoint<REQUEST, RESPONSE> = net.folivo.trixnity.core.MatrixEndpoint<REQUEST, RESPONSE>
typealias HttpMethod = net.folivo.trixnity.core.HttpMethod
typealias HttpMethodType = net.folivo.trixnity.core.HttpMethodType
typealias MatrixEndpoint<REQUEST, RESPONSE> = net.folivo.trixnity.core.MatrixEndpoint<REQUEST, RESPONSE>
typealias Resource = io.ktor.resources.Resource
// Trixnity-core's event contents, of which the messenger's files hold renamed copies (net.alvetra...)
typealias GlobalAccountDataEventContent = net.folivo.trixnity.core.model.events.GlobalAccountDataEventContent
typealias MessageEventContent = net.folivo.trixnity.core.model.events.MessageEventContent

// Messenger screens: the library calls of the presenters and nodes

/** kotlinx.collections.immutable's extensions, as the presenters call them. */
object Values {
    fun <T> toImmutableList(list: Iterable<T>) = list.toImmutableList()
}

/** Appyx's plugins-of-a-type lookup (com.bumble.appyx.core.plugin.plugins), as the nodes call it unimported. */
inline fun <reified P : Plugin> BaseNode.plugins(): List<P> = plugins.filterIsInstance<P>()
/**
 * LoginManualDependency is the presenter class itself, not an interface.
 */
typealias InstanceFactories<T> = dagger.internal.InstanceFactory<T>
typealias LoginManualDependency = LoginManualPresenter
/** Appyx's single-view node (com.bumble.appyx.core.node.node), as the flow nodes call it. */
fun composableNode(buildContext: BuildContext, view: @androidx.compose.runtime.Composable (androidx.compose.ui.Modifier) -> Unit) =
    com.bumble.appyx.core.node.node(buildContext, view)
/** Element's createNode: builds child [N] through the factory that the nearest [NodeFactoriesBindings] plugin registers. */
inline fun <reified N : com.bumble.appyx.core.node.Node> com.bumble.appyx.core.node.Node.node(buildContext: BuildContext, plugins: List<Any?>): N {
    // Walks from this node through each parent, the nearest node's plugins first, so bindings on
    // this node win over those on an ancestor. The sequence ends at the node whose parent is null.
    val bindings = generateSequence(this) { it.parent }.flatMap { it.plugins }.filterIsInstance<NodeFactoriesBindings>().firstOrNull()
        ?: error("No NodeFactoriesBindings above ${this::class.java.name}")
    // Looks up the exact runtime class of N. A superclass or interface key does not match, and the
    // call fails with IllegalStateException.
    val factory = bindings.nodeFactories()[N::class.java] ?: error("Cannot find NodeFactory for ${N::class.java.name}.")
    // plugins becomes the factory's argument list. If the factory builds another type, the cast
    // throws ClassCastException.
    return factory.interpret(buildContext, plugins) as N
}
/** Appyx's back stack newRoot, as the flow nodes call it on their nav model. */
fun <T : Any> com.bumble.appyx.core.navigation.NavModel<T, *>.resetTo(target: T) =
    (this as com.bumble.appyx.navmodel.backstack.BackStack<T>).accept(com.bumble.appyx.navmodel.backstack.operation.NewRoot(target))
/** The launch tracker, called in its Java getter form. */
internal fun ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics.getLaunch() = launch
// The no-argument function type under the name its callers give it
typealias Callback = () -> Any?
// Settings, media, calls, push, lock screen and the common layer: Appyx navigation
typealias BaseNode = com.bumble.appyx.core.node.Node
/**
 * BuildContext, ComponentContext and ExecutionContext are all Appyx's BuildContext.
 */
typealias BuildContext = com.bumble.appyx.core.modality.BuildContext
typealias ComponentContext = com.bumble.appyx.core.modality.BuildContext
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
/**
 * Dp and Dimension both name Compose's Dp.
 */
typealias Dp = androidx.compose.ui.unit.Dp
typealias ExecutionContext = com.bumble.appyx.core.modality.BuildContext
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Offset = androidx.compose.ui.geometry.Offset
typealias Plugin = com.bumble.appyx.core.plugin.Plugin
// The clock and the sender id under the names the messenger's files give them
typealias Capacity = kotlinx.datetime.Clock
/**
 * SenderId, SessionId and UserId are one type, so passing a sender id where a session id is
 * expected still compiles.
 */
typealias SenderId = UserId
// Compose's vector image, as the icons name it
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
// React Native's event name; the room, session and thread ids under the names the crypto files give them
/** React Native's legacy event-name accessor, which this version folds into getEventName. */
fun com.facebook.react.uimanager.events.Event<*>.internal_getEventNameCompat(): String = eventName
typealias SessionId = UserId
typealias ThreadId = EventId

// Library classes under the names the messenger's files give them
typealias ParsedResult = androidx.activity.result.ActivityResult
/**
 * The star projection lets any class's KClass fit.
 */
typealias KClassRef = kotlin.reflect.KClass<*>
// The notification displayer's system services
typealias PermissionChecks = androidx.core.content.ContextCompat
typealias SystemNotificationManager = androidx.core.app.NotificationManagerCompat
// Compose's Dp under the name the image and list styles give it
typealias Dimension = androidx.compose.ui.unit.Dp
// Kotlin's Duration under the name the sync loop gives it
typealias TimeSpan = kotlin.time.Duration
/** kotlinx.collections.immutable's ImmutableList (ListValue.java is a copy of it), and its empty list as the states call it. */
typealias ListValue<E> = kotlinx.collections.immutable.ImmutableList<E>
/**
 * With no elements and typed ListValue<Nothing>, it fits any ListValue<T>, because ImmutableList
 * is covariant.
 */
fun Values.empty(): ListValue<Nothing> = kotlinx.collections.immutable.persistentListOf()
// Trixnity's session client (trixnity-client) under the name the session DI files give it
typealias TrixnityClient = net.folivo.trixnity.client.MatrixClient
// The node plugins as the login factories name them; the navigation state's
// ids, which the notification drawer passes on as strings
typealias Operator = com.bumble.appyx.core.plugin.Plugin
/**
 * These ids are plain Strings: any string is accepted, and room, session and space ids can be
 * swapped with no compile error.
 */
typealias RoomIdentifier = String
typealias SessionIdentifier = String
typealias SpaceIdentifier = String
