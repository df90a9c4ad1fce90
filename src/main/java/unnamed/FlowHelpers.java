/*
 * Two call-through helpers: one runs e1f.c with a message and a predicate on uei.E5, the other
 * runs a block through j0m in IMMEDIATE mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class FlowHelpers {
	public static final Object collectWithTimeout(e1f flow, String errorMsg, ck4 $completion) {
		Object collect = flow.c(errorMsg, statement -> collectWithTimeout$lambda$0((uei) statement), $completion);
		// The ru9.g() marker is passed back unchanged; any other result becomes sjm.a.
		return collect == ru9.g() ? collect : sjm.a;
	}

	public static boolean collectWithTimeout$lambda$0(uei it) {
		it.getClass();
		return it.E5();
	}

	public static final Object runImmediate(j0m runner, Function2 block, ck4 $completion) {
		return runner.b(j0m.a.IMMEDIATE, block, $completion);
	}
}
