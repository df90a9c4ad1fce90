/*
 * Base for providers that create a ProviderSource and expose a ProviderConfig, built through a
 * builder that takes a Context; closing the provider closes a source.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableProvider implements Closeable {
    public abstract ProviderSource createSource();

    public abstract ProviderConfig getConfig();

    public interface CloseableProviderBuilder {
        CloseableProviderBuilder withContext(Context context);

        CloseableProvider build();
    }

    @Override
    public void close() throws IOException {
        // Closes whatever createSource returns at this moment; whether that is the source used
        // earlier depends on the subclass.
        createSource().close();
    }
}
