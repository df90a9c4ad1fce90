/*
 * Sharing strategy that ignores the account info it gets and emits only a single START command.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class EagerSharingStarted implements SharingStarted {
    @Override // unnamed.SharingStarted
    public Flow command(AccountInfo accountInfo) {
        return FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
