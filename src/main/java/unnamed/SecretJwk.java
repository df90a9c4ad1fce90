/*
 * Represents a symmetric JSON Web Key whose secret sits in the "k" member, on top of the common
 * metadata held by WebKeyBase. parse checks that the key type is OCTET, reads "k" and each
 * metadata member, and builds the key; toJsonMap writes "k" back, and equals and hashCode add the
 * key value to the base comparison.
 */
package unnamed;

import java.net.URI;
import java.security.KeyStore;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SecretJwk extends WebKeyBase {
    public final KeyValue key;

    /**
     * Parameters after keyUsage follow parse's order: operations, algorithm, key id, certificate
     * URL, the two certificate thumbprints, certificate chain, then expiration, not-before and
     * issue times, and a KeyStore.
     */
    public SecretJwk(KeyValue keyValue, KeyUsage keyUsage, Set set, KeyAlgorithm algorithm, String str, URI uri, KeyValue keyValue2, KeyValue keyValue3, List list, Date date, Date date2, Date date3, KeyStore keyStore) {
        super(KeyKind.OCTET, keyUsage, set, algorithm, str, uri, keyValue2, keyValue3, list, date, date2, date3, keyStore);
        if (keyValue == null) {
            Failures.illegalArgument("The key value must not be null");
            throw null;
        }
        this.key = keyValue;
    }

    public static SecretJwk parse(Map map) throws ParseException {
        KeyKind keyType = KeyKind.OCTET;
        KeyKind parsedType = JwkMetadataParser.parseKeyType(map);
        if (keyType.equals(parsedType)) {
            KeyValue keyValue = JsonFields.getEncoded(map, "k");
            try {
                // Any IllegalArgumentException raised while building the key or evaluating its
                // arguments becomes a ParseException with error offset 0; parse always passes a
                // null KeyStore.
                return new SecretJwk(keyValue, JwkMetadataParser.parseKeyUsage(map), JwkMetadataParser.parseOperations(map), JwkMetadataParser.parseAlgorithm(map), JwkMetadataParser.parseKeyId(map), JwkMetadataParser.parseCertUrl(map), JwkMetadataParser.parseCertThumbprint(map), JwkMetadataParser.parseCertSha256Thumbprint(map), JwkMetadataParser.parseCertChain(map), JwkMetadataParser.parseExpirationTime(map), JwkMetadataParser.parseNotBeforeTime(map), JwkMetadataParser.parseIssueTime(map), null);
            } catch (IllegalArgumentException e) {
                throw new ParseException(e.getMessage(), 0);
            }
        }
        ParseErrors.raise("The key type kty must be ", keyType.getValue());
        return null;
    }

    @Override
    public boolean isSymmetric() {
        return true;
    }

    @Override
    public Map toJsonMap() {
        Map map = super.toJsonMap();
        map.put("k", this.key.toString());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SecretJwk ? super.equals(obj) && Objects.equals(this.key, ((SecretJwk) obj).key) : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(super.hashCode()), this.key);
    }
}
