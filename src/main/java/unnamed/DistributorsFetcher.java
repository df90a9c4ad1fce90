/*
 * Downloads the text of a fixed web page through HttpRequests as a suspending call, passing along
 * the stored preferences.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DistributorsFetcher implements Producer {
    public final EnvironmentSource preferences;

    public DistributorsFetcher(EnvironmentSource preferences) {
        preferences.getClass();
        this.preferences = preferences;
    }

    @Override
    public Object produce(Continuation continuation) {
        Object result = HttpRequests.getText("https://unifiedpush.org/users/distributors/", this.preferences, continuation);
        // Hands back the suspension marker when the request suspends; otherwise it completes with
        // Unit.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
