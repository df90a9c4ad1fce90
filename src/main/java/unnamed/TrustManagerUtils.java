/*
 * Builds an HTTP client whose TLS accepts both the platform's default issuers and extra
 * certificates given as DER or PEM bytes. An empty list leaves the client on default TLS.
 * Otherwise buildTrustManager copies the system issuers into a new key store, adds the custom
 * certificates, and wraps the store in an X509TrustManager. That manager backs an SSLContext,
 * whose socket factory goes into an OkHttpClient. The caller's configuration block then runs after
 * that client is installed.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public abstract class TrustManagerUtils {

    public static final HttpClientHandle createTrustingClient(List list, Function1 function1) {
        X509TrustManager x509TrustManagerBuildTrustManager;
        list.getClass();
        function1.getClass();
        try {
            // With no extra certificates, no SSL setup is done and only the caller's block is
            // applied.
            if (list.isEmpty()) {
                return ClientFactory.INSTANCE.create(function1);
            }
            x509TrustManagerBuildTrustManager = buildTrustManager(list);
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is presented; only the custom
            // trust manager is installed.
            sSLContext.init(null, new TrustManager[]{x509TrustManagerBuildTrustManager}, new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
            socketFactory.getClass();
            OkHttpClient okHttpClientBuild = builder.sslSocketFactory(socketFactory, x509TrustManagerBuildTrustManager).build();
            return ClientFactory.INSTANCE.create(config -> applyClient(okHttpClientBuild, function1, (OkHttpConfig) config));
        } catch (Throwable th) {
            // Rethrows any failure, checked exceptions included, unchanged and without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * The no-op configuration used when the caller supplies none.
     */
    public static Unit configureNone(ClientConfig createHttpClient) {
        createHttpClient.getClass();
        return Unit.INSTANCE;
    }

    public static Unit applyClient(OkHttpClient client, Function1 function1, OkHttpConfig httpClientConfig) {
        httpClientConfig.getClass();
        // The client is installed before the caller's block runs, so the block can still change
        // settings on top of it.
        httpClientConfig.useClient(client);
        function1.invoke(httpClientConfig);
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of defaults replaces the list with an empty one, and bit 2 replaces the block with the
     * no-op. For example, defaults = 3 yields a default-TLS client with no extra configuration.
     */
    public static HttpClientHandle createTrustingClient(List list, Function1 function1, int defaults, Object defaultsMarker) {
        if ((defaults & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((defaults & 2) != 0) {
            function1 = new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    return TrustManagerUtils.configureNone((ClientConfig) obj);
                }
            };
        }
        return createTrustingClient(list, function1);
    }

    public static final X509TrustManager buildTrustManager(List list) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        list.getClass();
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store that can then be filled in memory.
        keyStore.load(null);
        int i = 0;
        for (X509Certificate x509Certificate : getSystemCertificates()) {
            // System certificates get the aliases system_cert_0, system_cert_1 and so on, which
            // keeps them apart from custom_cert_N entries.
            keyStore.setCertificateEntry("system_cert_" + i, x509Certificate);
            i++;
        }
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            // Guards against the index wrapping negative on an extremely long list.
            if (i2 < 0) {
                ArrayOps.throwIndexOverflow();
            }
            // Each list element must be a byte[] holding one X.509 certificate; anything else
            // fails the cast or parsing and aborts the whole build.
            Certificate certificateGenerateCertificate = certificateFactory.generateCertificate(new ByteArrayInputStream((byte[]) obj));
            keyStore.setCertificateEntry("custom_cert_" + i2, certificateGenerateCertificate);
            i2 = i3;
        }
        return getTrustManager(keyStore);
    }

    public static final X509Certificate[] getSystemCertificates() throws KeyStoreException, NoSuchAlgorithmException {
        // Initializing the factory with a null key store uses the platform's default store, so its
        // accepted issuers are the system certificates.
        X509Certificate[] acceptedIssuers = getTrustManager(null).getAcceptedIssuers();
        acceptedIssuers.getClass();
        return acceptedIssuers;
    }

    public static final X509TrustManager getTrustManager(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        trustManagers.getClass();
        ArrayList arrayList = new ArrayList();
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                arrayList.add(trustManager);
            }
        }
        // Takes the first X509TrustManager among those the factory returns; when there is none,
        // the call below reports the failure instead.
        X509TrustManager x509TrustManager = (X509TrustManager) CollectionUtils.firstOrNull(arrayList);
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        CoroutineErrors.fail("TrustManagerFactory по умолчанию не вернул X509TrustManager");
        return null;
    }

    /**
     * Because of type erasure the cast to T is unchecked, so this throws th as is while letting
     * callers avoid declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
