/*
 * Accumulates URL parts in mutable fields. Username, password, fragment and path segments are kept
 * in encoded form and decoded on read. Query parameters live in a ParametersBuilder, and replacing
 * it rebuilds the queryBuilder wrapper that build() reads. Both build() and buildString() first
 * fill an empty host, scheme and port from DEFAULT, so calling them mutates the builder.
 * toString() skips that step.
 */
package unnamed

class HttpUrlBuilder(
    var scheme: URLProtocol? = null,
    var host: String = "",
    port: Int = 0,
    encodedUsername: String? = null,
    encodedPassword: String? = null,
    pathSegments: List<String> = emptyList(),
    parameters: Parameters = Parameters.Empty,
    encodedFragment: String = "",
    var encoded: Boolean = false
) {
    /**
     * The initializer stores the constructor value directly, so only later assignments go through
     * the range check below.
     */
    var port: Int = port
        set(value) {
            // 0 means unset. For example, 8080 passes, while -1 or 65536 throws
            // IllegalArgumentException.
            require(value in 0..0xffff) { "Port must be between 0 and 65535, or 0 if not set. Provided: $value" }
            field = value
        }

    var encodedUsername: String? = encodedUsername?.normalizeEncoded()

    var encodedPassword: String? = encodedPassword?.normalizeEncoded()

    var encodedFragment: String = encodedFragment.encodePath()

    internal var pathSegments: List<String> = pathSegments.map { it.encodePathSegment() }

    internal var queryComponents: ParametersBuilder = parameters.toBuilder()
        set(value) {
            field = value
            // Keeps queryBuilder tied to the current components; without this, build() would read
            // the parameters that were replaced.
            queryBuilder = QueryBuilder(value)
        }

    val fragment: String
        get() = encodedFragment.decodeQueryComponent()

    val decodedPathSegments: List<String>
        get() = pathSegments.map { it.decodePathSegment() }

    var queryBuilder: ParametersBuilder = QueryBuilder(queryComponents)
        private set

    fun setPathSegments(value: List<String>) {
        pathSegments = value.map { it.encodePathSegment() }
    }

    var username: String?
        get() = encodedUsername?.decodePathSegment()
        set(value) {
            encodedUsername = value?.normalizeEncoded()
        }

    val password: String?
        get() = encodedPassword?.decodePathSegment()

    var protocol: URLProtocol
        get() = scheme ?: URLProtocol.DEFAULT
        set(value) {
            scheme = value
        }

    // Takes host, scheme and port from the default URL unless a host is set or the scheme is "file".
    internal fun resolveDefaults() {
        if (host.isNotEmpty() || protocol.name == "file") return

        val defaultUrl = DEFAULT

        host = defaultUrl.host
        if (scheme == null) scheme = defaultUrl.protocol
        // The host is taken outright because it was empty on reaching here, but only an unset
        // scheme or a port of 0 is replaced.
        if (port == 0) port = defaultUrl.port
    }

    fun build(): Url {
        // Resolving before reading the fields keeps the Url fields and its urlString in agreement.
        // buildString() resolves again with the same result.
        resolveDefaults()

        return Url(
            scheme = scheme,
            host = host,
            port = port,
            pathSegments = decodedPathSegments,
            parameters = queryBuilder.build(),
            fragment = fragment,
            user = username,
            password = password,
            trailingQuery = encoded,
            urlString = buildString()
        )
    }

    fun buildString(): String {
        resolveDefaults()

        return appendTo(StringBuilder(256)).toString()
    }

    override fun toString(): String {
        // Does not resolve defaults, unlike buildString(), so an empty host stays empty in this
        // output.
        return appendTo(StringBuilder(256)).toString()
    }

    companion object {
        /**
         * Parsed once, when the companion is first initialized.
         */
        val DEFAULT = parseUrl(HttpUrlBuilder.origin())
    }
}
