/*
 * Passes each request and chain unchanged to an interceptor from InterceptorDefaults.create(), and
 * exposes one shared instance plus a constant gzip encoding name.
 */
package unnamed;

public final class GzipInterceptor implements RequestInterceptor {
  public static final GzipInterceptor INSTANCE = new GzipInterceptor();
  public static final String ENCODING_NAME;
  public final RequestInterceptor delegate = InterceptorDefaults.create();

  static {
    ENCODING_NAME = "gzip";
  }

  @Override
  public ContentRequest intercept(ContentRequest request, InterceptorChain chain) {
    return delegate.intercept(request, chain);
  }
}
