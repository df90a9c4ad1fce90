/*
 * ClientInvocation that sends an empty ServiceRequest through the client's RemoteService interface
 * and passes the stored api and the completion sink to a RequestResultCallback.
 */
package unnamed;

public final class RequestConsumer implements ClientInvocation {
    public final ServiceApi api;

    public RequestConsumer(ServiceApi api) {
        this.api = api;
    }

    @Override
    public final void accept(final Object client, final Object completion) {
        ServiceApi api = this.api;
        // The client must be a ServiceClient and the completion a ResultSink, or the casts throw
        // ClassCastException.
        BaseServiceClient serviceClient = (ServiceClient) client;
        ResultSink sink = (ResultSink) completion;
        ((RemoteService) serviceClient.getServiceInterface()).sendRequest(new ServiceRequest(null, null), new RequestResultCallback(api, sink));
    }
}
