/*
 * Writes an HttpUrlBuilder as URI text into any Appendable, and sets its path from strings.
 * appendUri writes the scheme name and then picks a layout by scheme. mailto, tel and about follow
 * it with ":" and no "//". file uses "://", the host and the path. Every other scheme gets "://",
 * the authority, path and query, and an optional "#" fragment. getAuthority, getUserInfo, getPath
 * and joinPath build those pieces as strings. setPath and setPathSegments work the other way,
 * turning input into the builder's encoded path segments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class UriFormatter {
        public static final Appendable appendTo(final HttpUrlBuilder url, final Appendable appendable) {
            // The same appendable is returned, so calls can be chained.
            return appendUri(url, appendable);
        }

        public static final void appendAbout(final Appendable appendable, final String host) throws IOException {
             appendable.append(":");
             appendable.append(host);
        }

        public static final void appendFile(final Appendable appendable, final String host, final String path) throws IOException {
            appendable.append("://");
            appendable.append(host);
            // A slash goes in only when the path lacks one: host h with path a/b gives ://h/a/b,
            // and with /a gives ://h/a.
            if (!StringTrimmer.startsWith(path, '/', false, 2, null)) {
                appendable.append('/');
            }

            appendable.append(path);
        }

        /**
         * No separator is written between userInfo and host; any separator must already be part of
         * userInfo.
         */
        public static final void appendMailto(final Appendable appendable, final String userInfo, final String host) throws IOException {
            appendable.append(":");
            appendable.append(userInfo);
            appendable.append(host);
        }

        public static final void appendTel(final Appendable appendable, final String host) throws IOException {
            appendable.append(":");
            appendable.append(host);
        }

        public static final Appendable appendUri(final HttpUrlBuilder url, final Appendable appendable) {
            try {
                appendable.append(url.requireScheme().getName());
                // The scheme name picks the layout; a name not listed falls through to the general
                // "://" form below.
                switch (url.requireScheme().getName()) {
                    case "mailto":
                        appendMailto(appendable, getUserInfo(url), url.getHost());
                        return appendable;
                    case "tel":
                        appendTel(appendable, url.getHost());
                        return appendable;
                    case "file":
                        appendFile(appendable, url.getHost(), getPath(url));
                        return appendable;
                    case "about":
                        appendAbout(appendable, url.getHost());
                        return appendable;
                    default:
                        break;
                }
                appendable.append("://");
                appendable.append(getAuthority(url));
                UrlAppending.appendPathAndQuery(appendable, getPath(url), url.getQueryComponents(), url.getEncoded());
                // An empty fragment writes no "#" at all.
                if (url.getEncodedFragment().length() > 0) {
                    appendable.append('#');
                    appendable.append(url.getEncodedFragment());
                }

                return appendable;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static final String getAuthority(final HttpUrlBuilder url) {
            final StringBuilder builder = new StringBuilder();
            builder.append(getUserInfo(url));
            builder.append(url.getHost());
            // Example: port 8080 on a scheme whose default port is 80 gives host:8080, while 80 or
            // 0 gives the host alone.
            if (url.getPort() != 0 && url.getPort() != url.requireScheme().getDefaultPort()) {
                builder.append(":");
                builder.append(String.valueOf(url.getPort()));
            }

            return builder.toString();
        }

        public static final String getPath(final HttpUrlBuilder url) {
            return joinPath(url.getPathSegments());
        }

        public static final String getUserInfo(final HttpUrlBuilder url) {
            final StringBuilder builder = new StringBuilder();
            UrlAppending.appendUserInfo(builder, url.getEncodedUsername(), url.getEncodedPassword());
            return builder.toString();
        }

        // Joins the segments with "/"; a single empty segment becomes "/".
        public static final String joinPath(final List parts) {
            // Examples: no segments give an empty string, and the segments "", "a", "b" give /a/b,
            // because the leading empty segment becomes the leading slash.
            if (parts.isEmpty()) {
                return "";
            }
            if (parts.size() == 1) {
                if (((CharSequence) IterableOps.single(parts)).length() == 0) {
                    return "/";
                }
                return (String) IterableOps.single(parts);
            }
            return IterableOps.joinToString((Iterable) parts, "/", null, null, 0, null, null, 62, null);
        }

        /**
         * Encodes each of the given path segments and sets them as the path.
         */
        public static final void setPathSegments(final HttpUrlBuilder url, final String... pathSegments) {
            // The encoded list keeps the input order and length, one entry per given segment.
            ArrayList encoded = new ArrayList<>(pathSegments.length);
            for (String segment : pathSegments) {
                encoded.add(UrlEncoding.encodePathPart(segment, false, false, 3, null));
            }

            url.setEncodedPathSegments(encoded);
        }

        /**
         * Splits the path at "/" and sets the parts as the path segments as they are; a blank path
         * gives no segments.
         */
        public static final void setPath(final HttpUrlBuilder url, final String path) {
            // A blank path sets an empty list, a lone "/" sets rootSegments() instead of a split
            // result, and "a/b" sets the segments a and b.
            url.setEncodedPathSegments(StringTrimmer.isBlank(path) ? CollectionsKt.emptyList()
                    : Intrinsics.areEqual(path, "/") ? UrlPaths.rootSegments()
                    : IterableOps.toMutableList((Collection) StringTrimmer.split(path, new char[]{'/'}, false, 0, 6, null)));
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no check happens at runtime and the
            // original throwable propagates; the RuntimeException return type only lets callers
            // write throw sneakyThrow(...).
            throw (T) thrown;
        }

}
