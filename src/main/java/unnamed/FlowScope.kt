package unnamed

/** The scope type that request and session listener types extend; TransformedStateFlow reads only its class name. */
interface FlowScope
