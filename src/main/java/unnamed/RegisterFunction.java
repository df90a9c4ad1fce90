/*
 * A singleton three-argument function reference to TimedSelectClause.register, which onSelect
 * passes as the clause's registration step. The untyped invoke casts its arguments, forwards them
 * through access$register and returns Unit, so a wrong argument type fails with
 * ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class RegisterFunction extends FunctionReferenceImpl implements Function3 {
  public static final RegisterFunction INSTANCE = new RegisterFunction();

  public RegisterFunction() {
    super(3, TimedSelectClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    this.invoke((TimedSelectClause) p1, (SelectInstance) p2, (Object) p3);
    return Unit.INSTANCE;
  }

  public final void invoke(TimedSelectClause p0, SelectInstance p1, Object p2) {
    TimedSelectClause.access$register(p0, p1, p2);
  }
}
