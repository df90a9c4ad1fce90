/*
 * Gives network code a cache, per-request headers, a cookie store and DNS.
 */
package unnamed;

import java.net.URI;
import java.util.Map;

public interface NetworkConfig {
    CacheStore getCache();

    Map getRequestHeaders(LinkReferenceMap requestId, URI uri);

    ChainedTransform getCookieStore();

    DnsResolver getDns();
}
