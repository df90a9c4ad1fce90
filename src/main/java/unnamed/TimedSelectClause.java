/*
 * A select clause that is chosen once timeoutMillis has passed. onSelect wraps this clause and
 * RegisterFunction in a ValueWithSteps. When the select registers the clause, register either
 * selects it at once or schedules a delayed trySelect with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class TimedSelectClause {
  public final long timeoutMillis;

  public TimedSelectClause(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public static void register$lambda$0(SelectInstance selectInstance, TimedSelectClause clause) {
    selectInstance.trySelect(clause, Unit.INSTANCE);
  }

  public static final void access$register(TimedSelectClause clause, SelectInstance selectInstance, Object param) {
    clause.register(selectInstance, param);
  }

  public final SelectClause onSelect() {
    RegisterFunction function = RegisterFunction.INSTANCE;
    Function3 registerFunction = (Function3) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
    return new ValueWithSteps(this, registerFunction, null, 4, null);
  }

  public final void register(SelectInstance selectInstance, Object param) {
    // A zero or negative timeout selects immediately during registration, without scheduling
    // anything; the param argument is never used.
    if (timeoutMillis <= 0L) {
      selectInstance.selectInRegistrationPhase(Unit.INSTANCE);
      return;
    }
    // The timer runs on the delay taken from the select's own coroutine context, and its handle
    // goes to disposeOnCompletion. The cast requires the instance to be a SelectImplementation.
    Runnable val = () -> register$lambda$0(selectInstance, this);
    SelectImplementation selectImplementation = (SelectImplementation) selectInstance;
    CoroutineContext context = selectImplementation.getContext();
    selectImplementation.disposeOnCompletion(DelayHelper.getDelay(context).invokeOnTimeout(timeoutMillis, val, context));
  }
}
