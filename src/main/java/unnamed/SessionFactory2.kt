/*
 * Produces a Session on each get from the first provider, passed on unread, and SessionParams
 * taken from the second.
 */
package unnamed

import javax.inject.Provider

public class SessionFactory2(private val sourceProvider: Provider<*>,
  private val dependencyProvider: Provider<*>
) : Factory<Session> {
  /**
   * sourceProvider is handed over as is, unlike dependencyProvider, whose value is fetched and
   * cast.
   */
  public override fun `get`(): Session = newInstance(sourceProvider,
      dependencyProvider.`get`() as SessionParams)

  public companion object {
    @JvmStatic
    public fun create(sourceProvider: Provider<*>, dependencyProvider: Provider<*>):
        SessionFactory2 = SessionFactory2(sourceProvider, dependencyProvider)

    public fun newInstance(sourceProvider: Provider<*>, params: SessionParams): Session =
        Session(sourceProvider, params)
  }
}
