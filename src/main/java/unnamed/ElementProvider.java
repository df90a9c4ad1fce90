/*
 * Provider that exposes its data source and resolves to a pair of a value and a fallback handle.
 */
package unnamed;

public interface ElementProvider extends ProviderBase {
    ProviderDataSource getDataSource();

    ResultPair resolve();

    interface ResultPair {
        Object getValue();

        FallbackHandle getFallback();
    }
}
