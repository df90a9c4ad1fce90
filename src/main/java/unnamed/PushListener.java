/*
 * Callback contract with one method for notifications and one for requests plus their
 * RequestContext.
 */
package unnamed;

public abstract interface PushListener {
	public abstract void onNotification(Object notification);
	public abstract void onRequest(Object request, RequestContext context);
}
