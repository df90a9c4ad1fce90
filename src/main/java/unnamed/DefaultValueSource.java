/*
 * Supplies a fixed sequence of five AsyncState samples: uninitialized, confirming, loading, a
 * failure carrying a sample exception, and a success carrying sjm.a. getCount uses rff's default.
 */
package unnamed;

public class DefaultValueSource implements rff {
    @Override
    public int getCount() {
        return rff.super.getCount();
    }

    @Override
    public gyi getValues() {
        return pyi.t(new AsyncState[]{
                AsyncState.UninitializedState.instance,
                AsyncState.ConfirmingState.instance,
                AsyncState.LoadingState.instance,
                new AsyncState.FailureState(new Exception("An error occurred")),
                new AsyncState.SuccessState(sjm.a)
        });
    }
}
