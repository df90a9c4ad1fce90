package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * @param <I> the type of the input
 * @param <O> the result type
 */
public abstract class ActivityResultContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    /**
     * Output object for the result contract.
     */
    public static final class Output {
        public final Object value;

        public Output(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    /**
     * Optionally the contract can return a synchronous result; by default there is none.
     */
    public Output prepareResult(Context context, Object input) {
        return null;
    }

    /**
     * Turns the result code and the returned Intent into the output type.
     */
    public abstract O parseResult(int resultCode, Intent intent);
}
