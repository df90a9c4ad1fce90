/*
 * Accepts a fetch result unless it carries an error and is not yet complete; a null result throws.
 */
package unnamed;

public final class FilterPredicate extends ResultFilter {
    @Override
    public boolean accept(FetchResult fetchResult) {
        fetchResult.getClass();
        return LoadStateUtilsKt.getError(fetchResult) == null || LoadStateUtilsKt.isComplete(fetchResult);
    }
}
