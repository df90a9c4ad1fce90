/*
 * Immutable outcome of a load: a required state plus an optional data source and error. A null
 * state fails with NullPointerException in the constructor.
 */
package unnamed;

public final class LoadResult {
    public final LoadState state;
    public final DataSource dataSource;
    public final Throwable error;

    public LoadResult(LoadState state, DataSource dataSource, Throwable error) {
        state.getClass();
        this.state = state;
        this.dataSource = dataSource;
        this.error = error;
    }

    public final DataSource getDataSource() {
        return this.dataSource;
    }
}
