/*
 * create returns the component as Any, so callers must cast it to the component type they expect.
 */
package unnamed

/**
 * Opens a session: builds the session's Dagger component around the logged-in Trixnity client
 * (DefaultSessionComponentFactory implements it; LoggedInAppScopeFlowNode calls it).
 */
interface SessionComponentFactory {
    fun create(trixnityClient: TrixnityClient): Any
}
