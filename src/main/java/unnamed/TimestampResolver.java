/*
 * Reads one clock per call, chosen by a policy, and turns the reading into a timestamp through the
 * caller's time factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampResolver {

    public final MetricsClient realClock;

    public final ConfigStore monotonicClock;

    public final DiagnosticsCollector policy;

    public TimestampResolver(MetricsClient realClock, ConfigStore monotonicClock, DiagnosticsCollector policy) {
        Intrinsics.checkNotNullParameter(realClock, "realClock");
        Intrinsics.checkNotNullParameter(monotonicClock, "monotonicClock");
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.realClock = realClock;
        this.monotonicClock = monotonicClock;
        this.policy = policy;
    }

    public final ResolvedTimestamp selectTimestamp(CoroutineScopeRef capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        // Only one clock is read: monotonicTime when ClockPolicies.prefersMonotonic approves for
        // these capabilities, realTime otherwise; either reading is passed to fromMillis.
        long time = ClockPolicies.prefersMonotonic(this.policy, capabilities) ? this.monotonicClock.monotonicTime() : this.realClock.realTime();
        return capabilities.getTimeFactory().fromMillis(time);
    }
}
