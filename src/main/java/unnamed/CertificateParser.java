/*
 * Turns encoded certificate bytes into an X509Certificate with a standard X.509
 * CertificateFactory, using the static provider when one is set and the platform default
 * otherwise. parseCertificate returns null for null or empty input and throws on malformed or
 * non-X.509 data. parseCertificateOrNull turns any CertificateException from it into null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public abstract class CertificateParser {
    public static Provider provider;

    public static X509Certificate parseCertificateOrNull(byte[] encodedCert) {
        try {
            return parseCertificate(encodedCert);
        } catch (CertificateException e) {
            return null;
        }
    }

    public static X509Certificate parseCertificate(byte[] encodedCert) throws CertificateException {
        if (encodedCert == null || encodedCert.length == 0) {
            return null;
        }
        // The shared static field is read once, so the null check and the factory lookup see the
        // same provider.
        Provider provider = CertificateParser.provider;
        CertificateFactory certFactory = provider != null ? CertificateFactory.getInstance("X.509", provider) : CertificateFactory.getInstance("X.509");
        Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(encodedCert));
        if (cert instanceof X509Certificate) {
            return (X509Certificate) cert;
        }
        throw new CertificateException("Not a X.509 certificate: " + cert.getType());
    }
}
